/*
 * Converts network response models into domain models through internal extension functions, each
 * turning one API type into its domain counterpart. Larger mappers such as toOnboardingStep,
 * toAppConfig and toBottomSheetDetails call smaller ones (toMarkupString, toColorEntity,
 * toGradient, toImageUrls, toTooltipDetails), so a whole response tree becomes a domain tree in
 * one pass. No state is kept, and each function builds its result only from its receiver. The enum
 * mappers are exhaustive when expressions except toPriceRibbon and toColorName, which handle
 * unlisted values in an else branch.
 */
package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.API2OnboardingContent
import com.velvaren.syvazo.domain.API2OnboardingResponse
import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStep
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepBackground
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepBody
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepDetails
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepLogo
import com.velvaren.syvazo.domain.API2StaticRegulationType
import com.velvaren.syvazo.domain.API2SubscriptionType
import com.velvaren.syvazo.domain.APIAbandonedCartCouponPushNotification
import com.velvaren.syvazo.domain.APIAddress
import com.velvaren.syvazo.domain.APIAdsConfiguration
import com.velvaren.syvazo.domain.APIAdsPlacement
import com.velvaren.syvazo.domain.APIAgreement
import com.velvaren.syvazo.domain.APIAppConfig
import com.velvaren.syvazo.domain.APIBottomSheet
import com.velvaren.syvazo.domain.APIBottomSheetContent
import com.velvaren.syvazo.domain.APIBottomSheetSection
import com.velvaren.syvazo.domain.APIBottomSheetSectionCaption
import com.velvaren.syvazo.domain.APIBottomSheetSectionContent
import com.velvaren.syvazo.domain.APIButton
import com.velvaren.syvazo.domain.APIColor
import com.velvaren.syvazo.domain.APIColorName
import com.velvaren.syvazo.domain.APICompleteLoyaltyAccount
import com.velvaren.syvazo.domain.APIDayOfWeek
import com.velvaren.syvazo.domain.APIVelvarenButton
import com.velvaren.syvazo.domain.APIVelvarenComUser
import com.velvaren.syvazo.domain.APIEncouragingInfo
import com.velvaren.syvazo.domain.APIEnergyClassType
import com.velvaren.syvazo.domain.APIFieldError
import com.velvaren.syvazo.domain.APIFormErrorResponse
import com.velvaren.syvazo.domain.APIFundsMessage
import com.velvaren.syvazo.domain.APIGiftCardSupportedCategories
import com.velvaren.syvazo.domain.APIGradient
import com.velvaren.syvazo.domain.APIGreeting
import com.velvaren.syvazo.domain.APIHexColor
import com.velvaren.syvazo.domain.APIHome
import com.velvaren.syvazo.domain.APIImageUrl
import com.velvaren.syvazo.domain.APIInfoBanner
import com.velvaren.syvazo.domain.APIInfoDetails
import com.velvaren.syvazo.domain.APIKeyValue
import com.velvaren.syvazo.domain.APILocation
import com.velvaren.syvazo.domain.APILoyaltyProgram
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.APIMissingSubscriptionBenefitsContent
import com.velvaren.syvazo.domain.APIMonetizationBanner
import com.velvaren.syvazo.domain.APIOrderType
import com.velvaren.syvazo.domain.APIPagingInfo
import com.velvaren.syvazo.domain.APIPhoneNumber
import com.velvaren.syvazo.domain.APIPrice
import com.velvaren.syvazo.domain.APIPriceRibbon
import com.velvaren.syvazo.domain.APIPriceType
import com.velvaren.syvazo.domain.APIProductContentType
import com.velvaren.syvazo.domain.APIProductEnergyClass
import com.velvaren.syvazo.domain.APIProductId
import com.velvaren.syvazo.domain.APIProductReservationError
import com.velvaren.syvazo.domain.APIReadMore
import com.velvaren.syvazo.domain.APIReservationUserData
import com.velvaren.syvazo.domain.APIRibbon
import com.velvaren.syvazo.domain.APISearchEANProductResult
import com.velvaren.syvazo.domain.APISocialProof
import com.velvaren.syvazo.domain.APIStaticRegulation
import com.velvaren.syvazo.domain.APIStepIndicator
import com.velvaren.syvazo.domain.APIThresholdInfo
import com.velvaren.syvazo.domain.APITime
import com.velvaren.syvazo.domain.APITooltip
import com.velvaren.syvazo.domain.APITooltipDetails
import com.velvaren.syvazo.domain.APITraditionalBankTransferInfo
import com.velvaren.syvazo.domain.APIUserPersonalData
import com.velvaren.syvazo.domain.APIUserSessionConfig
import com.velvaren.syvazo.domain.APIVoucherCodeType
import com.velvaren.syvazo.domain.APIWebCredentials
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.Button
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.product.EnergyClassType
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.PagingInfo
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.ReadMore
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.SocialProof
import com.velvaren.syvazo.domain.StepIndicator
import com.velvaren.syvazo.domain.StringKeyValue
import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.ads.config.AdsPlacement
import com.velvaren.syvazo.domain.banner.MonetizationBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.domain.config.AppConfig
import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.config.regulation.RegulationsType
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.ConsentId
import com.velvaren.syvazo.domain.datetime.DayOfWeek
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.datetime.Time
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.encouraginginfo.EncouragingInfo
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.home.Greeting
import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.domain.infodetails.InfoDetails
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardSupportedCategories
import com.velvaren.syvazo.domain.popover.FundsAnchorType
import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.reservation.ProductReservationError
import com.velvaren.syvazo.domain.product.reservation.ProductReservationErrorType
import com.velvaren.syvazo.domain.purchase.cart.AbandonedCartCouponPushNotification
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.scancode.ProductContentType
import com.velvaren.syvazo.domain.scancode.SearchEANProductResult
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.domain.securedweb.WebToken
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.domain.user.MissingSubscriptionBenefitsContent
import com.velvaren.syvazo.domain.user.SubscriptionType
import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.UserReservationData
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.domain.validation.FieldValidationErrors
import com.velvaren.syvazo.domain.validation.FieldValidationName
import com.velvaren.syvazo.network.model.mappers.account.toTooltipActionDetails
import com.velvaren.syvazo.network.model.mappers.address.toCountry
import com.velvaren.syvazo.network.model.mappers.box.toBoxesList
import com.velvaren.syvazo.network.model.mappers.box.toMoney

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The when has no else branch, so adding a constant to API2StaticRegulationType stops compilation
 * until it gets a branch here. DEFAULT_SIGN_UP becomes SIGN_UP, and the other value keeps its
 * name.
 */
internal fun API2StaticRegulationType.toRegulationsType(): RegulationsType = when (this) {
    API2StaticRegulationType.DEFAULT_SIGN_UP -> RegulationsType.SIGN_UP
    API2StaticRegulationType.SIGN_UP_WITH_PREMIUM -> RegulationsType.SIGN_UP_WITH_PREMIUM
}

/**
 * The id is wrapped in ConsentId and the message becomes markup. The server's acceptedByDefault
 * flag becomes the initial isAccepted state, and required becomes isRequired.
 */
internal fun APIAgreement.toConsent(): Consent = Consent(
    consentId = ConsentId(id),
    text = message.toMarkupString(),
    isRequired = required,
    isAccepted = acceptedByDefault
)

/**
 * Maps each weekday by name. With no else branch, a new API weekday constant must be added here
 * before the code compiles.
 */
internal fun APIDayOfWeek.toDayOfWeek(): DayOfWeek = when (this) {
    APIDayOfWeek.MONDAY -> DayOfWeek.MONDAY
    APIDayOfWeek.TUESDAY -> DayOfWeek.TUESDAY
    APIDayOfWeek.WEDNESDAY -> DayOfWeek.WEDNESDAY
    APIDayOfWeek.THURSDAY -> DayOfWeek.THURSDAY
    APIDayOfWeek.FRIDAY -> DayOfWeek.FRIDAY
    APIDayOfWeek.SATURDAY -> DayOfWeek.SATURDAY
    APIDayOfWeek.SUNDAY -> DayOfWeek.SUNDAY
}

/**
 * The field names change from hour and minute to hours and minutes. The values are passed on
 * unchanged, with no range check here.
 */
internal fun APITime.toTime(): Time = Time(
    hours = hour,
    minutes = minute
)

/**
 * All three parts are optional, and any null field on the API side stays null in the domain model
 * instead of failing the mapping.
 */
internal fun APIEncouragingInfo.toEncouragingInfo(): EncouragingInfo = EncouragingInfo(
    iconUrls = imageUrl?.toImageUrls(),
    title = title?.toMarkupString(),
    infoDetails = informationDetails?.toInfoDetails()
)

internal fun APILocation.toGeoLocation() = GeoLocation(lat.toDouble(), lon.toDouble())

/**
 * The type is taken from typeV2 through toRegulationsType, and the regulation text is stored as
 * markup in the domain url field.
 */
internal fun APIStaticRegulation.toRegulationsData(): RegulationsData = RegulationsData(
    type = typeV2.toRegulationsType(),
    url = text.toMarkupString()
)

/**
 * subscriptionTypeV2 goes through toSubscriptionType, so a greeting for an UNLOGGED user carries
 * UNDETERMINED. The label is optional, and a missing label gives a null subtitle.
 */
internal fun APIGreeting.toGreeting(): Greeting = Greeting(
    title = title,
    subtitle = label?.toMarkupString(),
    subscriptionType = subscriptionTypeV2.toSubscriptionType()
)

/**
 * Boxes are mapped by toBoxesList from the box mappers and the greeting by toGreeting. Both fields
 * are required here.
 */
internal fun APIHome.toHome(): Home = Home(
    boxes = boxes.toBoxesList(),
    greeting = greeting.toGreeting()
)

/**
 * The when has no else branch, so a new orientation must be added here before the code compiles.
 */
internal fun APIGradient.Orientation.toGradientOrientation(): Gradient.GradientOrientation = when (this) {
    APIGradient.Orientation.VERTICAL -> Gradient.GradientOrientation.VERTICAL
    APIGradient.Orientation.HORIZONTAL -> Gradient.GradientOrientation.HORIZONTAL
}

/**
 * beginColor and finishColor become the start and end colours through toColorEntity, so each may
 * carry an optional hex override. The orientation is mapped separately.
 */
internal fun APIGradient.toGradient(): Gradient = Gradient(
    startColor = beginColor.toColorEntity(),
    endColor = finishColor.toColorEntity(),
    gradientOrientation = orientation.toGradientOrientation()
)

/**
 * Each description is mapped in list order, and an empty list stays empty.
 */
internal fun APIInfoDetails.toInfoDetails(): InfoDetails = InfoDetails(
    title = title.toMarkupString(),
    descriptions = descriptions.map { it.toMarkupString() }
)

/**
 * Only amount is converted, through toMoney. The recipient name, account number and title are
 * copied as given.
 */
internal fun APITraditionalBankTransferInfo.toTraditionalBankTransferInfo(): TraditionalBankTransferInfo =
    TraditionalBankTransferInfo(
        recipientName = recipientName,
        recipientAccountNumber = recipientAccountNumber,
        amount = amount.toMoney(),
        title = title
    )

/**
 * Popular entries are copied unchanged into a new list, while each entry in other goes through
 * toMarkupString.
 */
internal fun APIGiftCardSupportedCategories.toGiftCardSupportedCategories(): GiftCardSupportedCategories =
    GiftCardSupportedCategories(
        popularCategories = popular.toList(),
        otherCategories = other.map { it.toMarkupString() }
    )

/**
 * The when has no else branch, so each anchor, CART or PROFILE, maps by name, and a new anchor
 * needs a branch here.
 */
internal fun APIFundsMessage.Anchor.toFundsAnchorType(): FundsAnchorType =
    when (this) {
        APIFundsMessage.Anchor.CART -> FundsAnchorType.CART
        APIFundsMessage.Anchor.PROFILE -> FundsAnchorType.PROFILE
    }

/**
 * Unlike the nullable URLs elsewhere in this file, a missing destinationUrl is read as an empty
 * address (home) rather than a null destination. expiresAt and anchor stay null when absent.
 */
internal fun APIFundsMessage.toFundsMessage(): FundsMessage = FundsMessage(
    title = title,
    body = body.toMarkupString(),
    amount = amount.toMoney(),
    expiresAt = expiresAt?.toDomainLocalDateTime(),
    anchorType = anchor?.toFundsAnchorType(),
    destination = Destination.fromUrl(destinationUrl.orEmpty()),
    linkText = linkText,
    id = id,
    isActive = isActive
)

/**
 * The current price and its type are required. retailPrice is optional, and a missing value gives
 * a null retail price.
 */
internal fun APIPrice.toPrice(): Price = Price(
    current = currentPrice.toMoney(),
    currentPriceType = currentPriceType.toPriceType(),
    retail = retailPrice?.toMoney()
)

/**
 * Only PREMIUM maps. Every other ribbon value throws IllegalArgumentException with the value named
 * in the message, so callers get an exception rather than a default.
 */
internal fun APIPriceRibbon.toPriceRibbon(): PriceRibbon = when (this) {
    APIPriceRibbon.PREMIUM -> PriceRibbon.PREMIUM
    else -> throw IllegalArgumentException("$this is no longer supported")
}

/**
 * The when has no else branch, so both price types map by name and a new type needs a branch here.
 */
internal fun APIPriceType.toPriceType(): PriceType = when (this) {
    APIPriceType.VELVAREN_COM -> PriceType.VELVAREN_COM
    APIPriceType.PREMIUM -> PriceType.PREMIUM
}

/**
 * productSafetyDataSheetPDFUrl is renamed to safetyDataSheetPDFUrl and isOld to isOldEnergyClass.
 * The URLs are passed on unparsed, and the class letter goes through toEnergyClassType.
 */
internal fun APIProductEnergyClass.toProductEnergyClass(): ProductEnergyClass = ProductEnergyClass(
    type = type.toEnergyClassType(),
    safetyDataSheetPDFUrl = productSafetyDataSheetPDFUrl,
    isOldEnergyClass = isOld,
    energyClassListPDFUrl = energyClassListPDFUrl
)

/**
 * Wraps the raw id in the domain ProductId value.
 */
internal fun APIProductId.toProductId() = ProductId(value = id)

/**
 * The title may be absent and then stays null, while the message is required. Quantities and
 * button titles pass through, and the error type goes through toProductReservationErrorType.
 */
internal fun APIProductReservationError.toProductReservationError(): ProductReservationError =
    ProductReservationError(
        title = title?.toMarkupString(),
        message = message.toMarkupString(),
        requestedQuantity = requestedQuantity,
        availableQuantity = availableQuantity,
        errorType = errorType.toProductReservationErrorType(),
        confirmButtonTitle = confirmButtonTitle,
        cancelButtonTitle = cancelButtonTitle
    )

/**
 * The when has no else branch, so all three error types map by name and a new type needs a branch
 * here.
 */
internal fun APIProductReservationError.ErrorType.toProductReservationErrorType(): ProductReservationErrorType =
    when (this) {
        APIProductReservationError.ErrorType.DUPLICATE_RESERVATION -> ProductReservationErrorType.DUPLICATE_RESERVATION
        APIProductReservationError.ErrorType.PRICE_MISMATCH -> ProductReservationErrorType.PRICE_MISMATCH
        APIProductReservationError.ErrorType.RESERVATION_NOT_POSSIBLE -> ProductReservationErrorType.RESERVATION_NOT_POSSIBLE
    }

/**
 * The destination is built only when destinationUrl is present, and a missing URL gives a null
 * destination. toFundsMessage instead falls back to an empty URL.
 */
internal fun APIAbandonedCartCouponPushNotification.toAbandonedCartCouponPushNotification(): AbandonedCartCouponPushNotification =
    AbandonedCartCouponPushNotification(
        title = title,
        message = message,
        requireVelvarenMerchantOnly = requireVelvarenMerchantOnly,
        couponValue = couponValue,
        destination = destinationUrl?.let { Destination.fromUrl(it) }
    )

/**
 * The when has no else branch, so each order type maps by name and a new type needs a branch here.
 */
internal fun APIOrderType.toOrderType(): OrderType = when (this) {
    APIOrderType.REGULAR -> OrderType.REGULAR
    APIOrderType.GIFT_CARD -> OrderType.GIFT_CARD
    APIOrderType.DIGITAL -> OrderType.DIGITAL
}

/**
 * placeNumber is stored as apartmentNumber. The other address parts keep their names.
 */
internal fun APIAddress.toAddress(): Address = Address(
    street = street,
    buildingNumber = buildingNumber,
    apartmentNumber = placeNumber,
    postalCode = postalCode,
    city = city
)

/**
 * The when has no else branch, so both content types map by name.
 */
internal fun APIProductContentType.toProductContentType(): ProductContentType = when (this) {
    APIProductContentType.SIMPLIFIED -> ProductContentType.SIMPLIFIED
    APIProductContentType.FULL -> ProductContentType.FULL
}

/**
 * The label becomes markup and the background goes through toColorEntity. Colour names that
 * toColorName does not list fall back to its default.
 */
internal fun APIButton.toButton() = Button(
    text = text.toMarkupString(),
    backgroundColor = backgroundColor.toColorEntity()
)

/**
 * Combines toProductId and toProductContentType. Both fields are required.
 */
internal fun APISearchEANProductResult.toSearchEANProductResult(): SearchEANProductResult =
    SearchEANProductResult(
        productId = productId.toProductId(),
        contentType = contentType.toProductContentType()
    )

/**
 * Maps each energy label by name, from A3_PLUS down to G. There is no else branch, so a new class
 * must be added here.
 */
internal fun APIEnergyClassType.toEnergyClassType(): EnergyClassType = when (this) {
    APIEnergyClassType.A3_PLUS -> EnergyClassType.A3_PLUS
    APIEnergyClassType.A2_PLUS -> EnergyClassType.A2_PLUS
    APIEnergyClassType.A1_PLUS -> EnergyClassType.A1_PLUS
    APIEnergyClassType.A -> EnergyClassType.A
    APIEnergyClassType.B -> EnergyClassType.B
    APIEnergyClassType.C -> EnergyClassType.C
    APIEnergyClassType.D -> EnergyClassType.D
    APIEnergyClassType.E -> EnergyClassType.E
    APIEnergyClassType.F -> EnergyClassType.F
    APIEnergyClassType.G -> EnergyClassType.G
}

/**
 * Only the access token is taken from the token object. The URL and token are wrapped in WebUrl
 * and WebToken.
 */
internal fun APIWebCredentials.toWebCredentials(): WebCredentials =
    WebCredentials(WebUrl(url), WebToken(token.accessToken))

/**
 * url becomes the light variant and darkModeUrl the dark one. Both are wrapped as they are.
 */
internal fun APIImageUrl.toImageUrls(): ImageUrls =
    ImageUrls(light = ImageUrl(url), dark = ImageUrl(darkModeUrl))

/**
 * The when has no else branch, so each of the four code formats maps by name.
 */
internal fun APIVoucherCodeType.toBenefitVoucherCodeType(): BenefitVoucherCodeType = when (this) {
    APIVoucherCodeType.QR -> BenefitVoucherCodeType.QR
    APIVoucherCodeType.EAN_13 -> BenefitVoucherCodeType.EAN_13
    APIVoucherCodeType.TEXT -> BenefitVoucherCodeType.TEXT
    APIVoucherCodeType.CODE_128 -> BenefitVoucherCodeType.CODE_128
}

/**
 * Used throughout this file to turn API markup into domain markup by copying its value.
 */
internal fun APIMarkupString.toMarkupString(): MarkupString = MarkupString(value = value)

/**
 * title becomes the tooltip text, and the details block is optional and stays null when absent.
 */
internal fun APITooltip.toTooltip(): Tooltip = Tooltip(
    text = title.toMarkupString(),
    details = details?.toTooltipDetails(),
)

/**
 * Both title and subtitle are required and become markup. The button title is copied as plain
 * text.
 */
internal fun APITooltipDetails.toTooltipDetails(): TooltipDetails =
    TooltipDetails(
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        buttonTitle = buttonTitle
    )

/**
 * offset and nextOffset are passed by position in that order, so swapping them would mix up the
 * current and next page.
 */
internal fun APIPagingInfo.toPagingInfo(): PagingInfo =
    PagingInfo(offset, nextOffset)

internal fun APIPhoneNumber.toPhoneNumber(): PhoneNumber = PhoneNumber(phoneNumber)

/**
 * isExpanded may be null on the API side, and null counts as collapsed (false). All four texts are
 * required markup.
 */
internal fun APIReadMore.toReadMore(): ReadMore = ReadMore(
    shortText = shortText.toMarkupString(),
    longText = longText.toMarkupString(),
    expandLabel = expandLabel.toMarkupString(),
    collapseLabel = collapseLabel.toMarkupString(),
    isExpanded = isExpanded ?: false
)

/**
 * The marketing consent and read-more blocks are optional and stay null when absent. The names
 * and phone number are copied as they are.
 */
internal fun APICompleteLoyaltyAccount.toCompleteLoyaltyAccount(): CompleteLoyaltyAccount =
    CompleteLoyaltyAccount(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        marketingConsent = marketingConsent?.toConsent(),
        readMore = readMore?.toReadMore()
    )

/**
 * hasActiveSubscription is true only when the participations contain APILoyaltyProgram.PREMIUM;
 * any other program or an empty collection gives false. A missing myStoreId gives a null storeId.
 */
internal fun APIVelvarenComUser.toVelvarenComUser(): VelvarenComUser = VelvarenComUser(
    id = UserId(id),
    email = Email(email),
    hasActiveSubscription = state.loyaltyProgramParticipations.contains(APILoyaltyProgram.PREMIUM),
    storeId = myStoreId?.let { StoreId(it) }
)

/**
 * Same shape as toButton: the text becomes markup and the background becomes a colour entity.
 */
internal fun APIRibbon.toRibbon(): Ribbon = Ribbon(
    text = text.toMarkupString(),
    backgroundColor = backgroundColor.toColorEntity()
)

/**
 * The message becomes markup, and the details are mapped by toTooltipActionDetails from the
 * account mappers.
 */
internal fun APIMissingSubscriptionBenefitsContent.toMissingSubscriptionBenefitsContent(): MissingSubscriptionBenefitsContent =
    MissingSubscriptionBenefitsContent(
        message = message.toMarkupString(),
        details = details.toTooltipActionDetails()
    )

internal fun APISocialProof.toSocialProof(): SocialProof = SocialProof(label.toMarkupString())

/**
 * UNLOGGED has no same-named domain value and maps to UNDETERMINED. The other three keep their
 * names.
 */
internal fun API2SubscriptionType.toSubscriptionType(): SubscriptionType = when (this) {
    API2SubscriptionType.UNLOGGED -> SubscriptionType.UNDETERMINED
    API2SubscriptionType.UNSUBSCRIBED -> SubscriptionType.UNSUBSCRIBED
    API2SubscriptionType.PREMIUM -> SubscriptionType.PREMIUM
    API2SubscriptionType.PREMIUM_EXPIRING -> SubscriptionType.PREMIUM_EXPIRING
}

/**
 * Both the indicator colour and the background colour are required and go through toColorEntity.
 */
internal fun APIStepIndicator.toStepIndicator(): StepIndicator = StepIndicator(
    indicatorColorEntity = indicatorColor.toColorEntity(),
    backgroundColorEntity = backgroundColor.toColorEntity()
)

/** The steps in the order that the response lists them. */
internal fun API2OnboardingResponse.toOnboarding(): Onboarding = Onboarding(steps = contentList.map { it.toOnboardingStep() })

/**
 * The background and sticky-section gradients, the body image, both buttons, the step indicator
 * and the logo tint are required. details, dismissText and text are optional and become null when
 * missing. Building OnboardingStepDetails takes both the description and the tooltip details from
 * details. The API text field becomes the step title.
 */
internal fun API2OnboardingContent.toOnboardingStep(): OnboardingStep = OnboardingStep(
    background = OnboardingStepBackground(background.gradient.toGradient()),
    body = OnboardingStepBody(body.imageUrl.toImageUrls()),
    secondaryButton = secondaryButton.toButton(),
    details = details?.let { OnboardingStepDetails(it.description.toMarkupString(), it.tooltipDetails.toTooltipDetails()) },
    dismissText = dismissText?.toMarkupString(),
    indicator = stepIndicator.toStepIndicator(),
    logo = OnboardingStepLogo(logo.tintColor.toColorEntity()),
    stickySectionBackground = OnboardingStepBackground(stickySectionBackground.gradient.toGradient()),
    title = text?.toMarkupString(),
    primaryButton = primaryButton.toButton(),
)

/**
 * The phone number is wrapped in PhoneNumber only when present, so a null stays null. The names
 * and marketing flag pass through.
 */
internal fun APIUserPersonalData.toUserAccountData(): UserAccountData = UserAccountData(
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber?.let { PhoneNumber(it) },
    acceptedMarketing = acceptedMarketing
)

internal fun APIKeyValue.toStringKeyValue(): StringKeyValue = StringKeyValue(
    key = key,
    value = value
)

/**
 * surname becomes lastName. phoneNumber is passed without wrapping, while toUserAccountData wraps
 * its phone number.
 */
internal fun APIReservationUserData.toUserReservationData(): UserReservationData = UserReservationData(
    firstName = firstName,
    lastName = surname,
    phoneNumber = phoneNumber
)

/**
 * missingValue and thresholdValue pass through unchanged, the description becomes markup, and the
 * ribbon is optional.
 */
internal fun APIThresholdInfo.toThresholdInfo(): ThresholdInfo = ThresholdInfo(
    missingValue = missingValue,
    thresholdValue = thresholdValue,
    description = description.toMarkupString(),
    ribbon = ribbon?.toRibbon()
)

/**
 * All three parts are optional, and each stays null when its API field is missing. fundsMessage
 * goes through toFundsMessage, so a missing destinationUrl there still gives a destination.
 */
internal fun APIUserSessionConfig.toUserSessionConfig(): UserSessionConfig = UserSessionConfig(
    funds = fundsMessage?.toFundsMessage(),
    availableFunds = availableFunds?.toMoney(),
    missingSubscriptionBenefits = missingSubscriptionBenefits?.toMissingSubscriptionBenefitsContent(),
)

/**
 * Delegates to the array mapper below.
 */
internal fun APIFormErrorResponse.toFieldValidationErrorsFromResponse(): FieldValidationErrors =
    this.fieldErrors.toFieldValidationErrors()

/**
 * Builds a map from each field name to its error list, and an empty array gives an empty map. Each
 * API field name is looked up with FieldValidationName.valueOf, so a name missing from that enum
 * throws IllegalArgumentException and fails the whole mapping. associate keeps the last entry for
 * a repeated key, so when two errors share a field, only the second one's errors remain.
 */
internal fun Array<APIFieldError>.toFieldValidationErrors(): FieldValidationErrors {
    val mappedItems = associate {
        FieldValidationName.valueOf(it.fieldV2.name) to it.errors
    }
    return FieldValidationErrors(mappedItems)
}

/**
 * The title and image URL are required, and the image URL is wrapped as it is. A null
 * destinationUrl gives no destination.
 */
internal fun APIMonetizationBanner.toMonetizationBanner(): MonetizationBanner = MonetizationBanner(
    title = title,
    imageUrl = ImageUrl(imageUrl),
    destination = destinationUrl?.let { Destination.fromUrl(it) }
)

/**
 * Maps each pair in list order.
 */
internal fun List<APIKeyValue>.toStringKeyValueList(): List<StringKeyValue> =
    map { it.toStringKeyValue() }

/**
 * The destination, icon and close-button colour are optional and stay null when missing. type is
 * passed through unmapped, and closable becomes isClosable.
 */
internal fun APIInfoBanner.toInfoBanner(): InfoBanner = InfoBanner(
    title = title.toMarkupString(),
    destination = destinationUrl?.let { Destination.fromUrl(it) },
    iconUrl = iconUrl?.let { ImageUrl(it) },
    hidingTimeInSeconds = hidingTimeInSeconds,
    gradient = backgroundGradient.toGradient(),
    type = type,
    isClosable = closable,
    closeActionButtonColor = closeActionButtonColor?.toColorEntity(),
)

/**
 * The link-path lists and authorized domains become sets, so Kotlin's toSet drops duplicates and
 * keeps the order in which entries first appear. Regulations stay a list in response order.
 * bestsellersVotingEnd is optional and, when present, is stored as ISO text.
 */
internal fun APIAppConfig.toAppConfig(): AppConfig = AppConfig(
    nativeCountry = nativeCountry.toCountry(),
    categoryAppLinkPaths = categoryAppLinkPaths.toSet(),
    seasonalPromotionsAppLinkPaths = seasonalPromotionsAppLinkPaths.toSet(),
    authorizedDomains = authorizedDomains.toSet(),
    staticRegulations = regulations.map { it.toRegulationsData() },
    bestsellersVotingEnd = bestsellersVotingEnd?.toDomainLocalDateTime()
)

/**
 * Stores the date-time as text using ISO_DATE_TIME. A LocalDateTime has no offset or zone, so the
 * text has the form yyyy-MM-ddTHH:mm:ss, with a fraction of a second added only when the
 * nanoseconds are non-zero.
 */
internal fun LocalDateTime.toDomainLocalDateTime(): com.velvaren.syvazo.domain.datetime.LocalDateTime =
    com.velvaren.syvazo.domain.datetime.LocalDateTime(
        format(DateTimeFormatter.ISO_DATE_TIME)
    )

/**
 * Keeps only the date part, formatted with ISO_LOCAL_DATE as yyyy-MM-dd. The time of day is
 * dropped.
 */
internal fun LocalDateTime.toLocalDate(): LocalDate =
    LocalDate(format(DateTimeFormatter.ISO_LOCAL_DATE))

/**
 * Copies the id and name unchanged.
 */
internal fun APIAdsPlacement.toAdsPlacement(): AdsPlacement = AdsPlacement(
    id = id,
    name = name
)

/**
 * placements may be null and then stays null, whereas placementTypes is always copied into a new
 * list. pageType and deviceType pass through.
 */
internal fun APIAdsConfiguration.toAdsConfiguration(): AdsConfiguration = AdsConfiguration(
    pageType = pageType,
    placements = placements?.map { it.toAdsPlacement() },
    placementTypes = placementTypes.toList(),
    deviceType = deviceType
)

/**
 * The title and content are required. The subtitle is optional, and action, when present, becomes
 * the button text.
 */
internal fun APIBottomSheet.toBottomSheetDetails(): BottomSheetDetails = BottomSheetDetails(
    title = title.toMarkupString(),
    subtitle = subtitle?.toMarkupString(),
    content = content.toBottomSheetContent(),
    button = action?.toMarkupString()
)

/**
 * The caption title is optional, while its text is required.
 */
internal fun APIBottomSheetSectionCaption.toBottomSheetSectionCaption(): BottomSheetSectionCaption =
    BottomSheetSectionCaption(title = title?.toMarkupString(), text = text.toMarkupString())

/**
 * The section title is optional, and its content is mapped through toBottomSheetSectionContent.
 */
internal fun APIBottomSheetSection.toBottomSheetSection(): BottomSheetSection =
    BottomSheetSection(title = title?.toMarkupString(), content = content.toBottomSheetSectionContent())

/**
 * Maps captions in list order, and an empty list stays empty.
 */
internal fun APIBottomSheetSectionContent.toBottomSheetSectionContent(): BottomSheetSectionContent =
    BottomSheetSectionContent(captions = captions.map { it.toBottomSheetSectionCaption() })

/**
 * Top of a three-level chain in which sections hold section content and that content holds
 * captions. List order is kept at each level.
 */
internal fun APIBottomSheetContent.toBottomSheetContent(): BottomSheetContent =
    BottomSheetContent(sections = sections.map { it.toBottomSheetSection() })

/**
 * The colour name always goes through toColorName, while the hex override is optional and null
 * when absent.
 */
internal fun APIColor.toColorEntity(): ColorEntity = ColorEntity(
    name = colorName.toColorName(),
    hexColor = hexColor?.toHexColor()
)

/**
 * Several API names collapse onto one domain name. Any value not listed falls to CONTENT_PRIMARY
 * through the else branch, so a new API colour compiles without a branch and is shown with that
 * default. For example, BACKGROUND_PREMIUM and BACKGROUND_PREMIUM_TERTIARY both give
 * BACKGROUND_PREMIUM_TERTIARY.
 */
internal fun APIColorName.toColorName(): ColorName = when (this) {
    APIColorName.ALWAYS_BLACK -> ColorName.ALWAYS_BLACK
    APIColorName.ALWAYS_WHITE -> ColorName.ALWAYS_WHITE
    APIColorName.BACKGROUND_PREMIUM_TERTIARY -> ColorName.BACKGROUND_PREMIUM_TERTIARY
    APIColorName.BACKGROUND_PRIMARY -> ColorName.BACKGROUND_PRIMARY
    APIColorName.BACKGROUND_SECONDARY -> ColorName.BACKGROUND_SECONDARY
    APIColorName.BACKGROUND_PRIMARY_REVERSED -> ColorName.BACKGROUND_PRIMARY_REVERSED
    APIColorName.BACKGROUND_SECONDARY_REVERSED -> ColorName.BACKGROUND_SECONDARY_REVERSED
    APIColorName.BACKGROUND_INFO -> ColorName.BACKGROUND_INFO
    APIColorName.BACKGROUND_POSITIVE -> ColorName.BACKGROUND_POSITIVE
    // BACKGROUND_ACCENT has no domain value of its own and shares BACKGROUND_ACCENT_SECONDARY with
    // a later branch.
    APIColorName.BACKGROUND_ACCENT -> ColorName.BACKGROUND_ACCENT_SECONDARY
    APIColorName.BACKGROUND_NEGATIVE -> ColorName.BACKGROUND_NEGATIVE
    APIColorName.BACKGROUND_PREMIUM -> ColorName.BACKGROUND_PREMIUM_TERTIARY
    APIColorName.BACKGROUND_ACCENT_PRIMARY -> ColorName.BACKGROUND_ACCENT_PRIMARY
    APIColorName.BACKGROUND_ACCENT_SECONDARY -> ColorName.BACKGROUND_ACCENT_SECONDARY
    APIColorName.BACKGROUND_PREMIUM_PRIMARY -> ColorName.BACKGROUND_PREMIUM_PRIMARY
    APIColorName.BACKGROUND_PREMIUM_SECONDARY -> ColorName.BACKGROUND_PREMIUM_SECONDARY
    APIColorName.BORDER_ACCENT -> ColorName.BORDER_ACCENT
    APIColorName.BORDER_NEGATIVE -> ColorName.BORDER_NEGATIVE
    APIColorName.BORDER_PRIMARY -> ColorName.BORDER_PRIMARY
    APIColorName.BORDER_PREMIUM_PRIMARY -> ColorName.BORDER_PREMIUM_PRIMARY
    APIColorName.BORDER_PREMIUM_SECONDARY -> ColorName.BORDER_PREMIUM_SECONDARY
    APIColorName.CONTENT_PRIMARY -> ColorName.CONTENT_PRIMARY
    APIColorName.CONTENT_SECONDARY -> ColorName.CONTENT_SECONDARY
    // CONTENT_DISABLED and CONTENT_BORDER reuse the DISABLED_PRIMARY and BORDER_PRIMARY domain
    // names.
    APIColorName.CONTENT_DISABLED -> ColorName.DISABLED_PRIMARY
    APIColorName.CONTENT_BORDER -> ColorName.BORDER_PRIMARY
    APIColorName.CONTENT_PRIMARY_REVERSED -> ColorName.CONTENT_PRIMARY_REVERSED
    APIColorName.CONTENT_INFO -> ColorName.CONTENT_INFO
    APIColorName.CONTENT_POSITIVE -> ColorName.CONTENT_POSITIVE
    APIColorName.CONTENT_NEGATIVE -> ColorName.CONTENT_NEGATIVE
    APIColorName.CONTENT_ACCENT -> ColorName.CONTENT_ACCENT
    APIColorName.CONTENT_PREMIUM_ADAPTIVE -> ColorName.CONTENT_PREMIUM_ADAPTIVE
    // CONTENT_PREMIUM_FREE, CONTENT_PREMIUM and CONTENT_PREMIUM_PRICE map onto the SECONDARY,
    // PRIMARY and ADAPTIVE premium content names, which the next branches also reach.
    APIColorName.CONTENT_PREMIUM_FREE -> ColorName.CONTENT_PREMIUM_SECONDARY
    APIColorName.CONTENT_PREMIUM -> ColorName.CONTENT_PREMIUM_PRIMARY
    APIColorName.CONTENT_PREMIUM_PRICE -> ColorName.CONTENT_PREMIUM_ADAPTIVE
    APIColorName.CONTENT_PREMIUM_PRIMARY -> ColorName.CONTENT_PREMIUM_PRIMARY
    APIColorName.CONTENT_PREMIUM_SECONDARY -> ColorName.CONTENT_PREMIUM_SECONDARY
    APIColorName.CONTENT_SECONDARY_REVERSED -> ColorName.CONTENT_SECONDARY_REVERSED
    APIColorName.DISABLED_PRIMARY -> ColorName.DISABLED_PRIMARY
    APIColorName.DISABLED_SECONDARY -> ColorName.DISABLED_SECONDARY
    APIColorName.HOVER_ACCENT -> ColorName.HOVER_ACCENT
    APIColorName.HOVER_PRIMARY -> ColorName.HOVER_PRIMARY
    APIColorName.HOVER_SECONDARY -> ColorName.HOVER_SECONDARY
    APIColorName.OVERLAY_PRIMARY -> ColorName.OVERLAY_PRIMARY
    APIColorName.OVERLAY_SECONDARY -> ColorName.OVERLAY_SECONDARY
    // RATING and CONTENT_RATING both end at CONTENT_RATING.
    APIColorName.RATING -> ColorName.CONTENT_RATING
    APIColorName.TOP -> ColorName.TOP
    APIColorName.INSTALLMENTS -> ColorName.INSTALLMENTS
    APIColorName.PREVIEW -> ColorName.PREVIEW
    APIColorName.ONLY_IN_VELVAREN -> ColorName.ONLY_IN_VELVAREN
    APIColorName.VELVAREN_FOTO -> ColorName.VELVAREN_FOTO
    APIColorName.VELVAREN_TICKETS -> ColorName.VELVAREN_TICKETS
    APIColorName.VELVAREN_MUSIC -> ColorName.VELVAREN_MUSIC
    APIColorName.VELVAREN_GO_PRIMARY -> ColorName.VELVAREN_GO_PRIMARY
    APIColorName.CONTENT_RATING -> ColorName.CONTENT_RATING
    else -> ColorName.CONTENT_PRIMARY
}

/**
 * The when has no else branch, so each of the three button styles maps by name and a new style
 * needs a branch here.
 */
internal fun APIVelvarenButton.toVelvarenButtonType(): VelvarenButtonType = when (this) {
    APIVelvarenButton.PRIMARY -> VelvarenButtonType.PRIMARY
    APIVelvarenButton.SECONDARY -> VelvarenButtonType.SECONDARY
    APIVelvarenButton.TRANSPARENT -> VelvarenButtonType.TRANSPARENT
}

/**
 * The light and dark values are copied without conversion.
 */
internal fun APIHexColor.toHexColor(): HexColor = HexColor(
    light = light,
    dark = dark
)
