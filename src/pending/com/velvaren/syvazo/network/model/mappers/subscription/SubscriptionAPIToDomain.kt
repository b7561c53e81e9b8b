/*
 * Converts the subscription network models into domain models: purchase and renewal payment
 * defaults, subscription state, offers and prices, pay results, premium benefits, consents,
 * benefit vouchers and renewal savings. Each mapper is an extension function that builds one
 * domain object from one API object, and hands nested parts to other mappers here or to imported
 * converters. Both payment-default mappers follow the same steps: they map favourites first,
 * because the payment cards they produce feed the payment config. They then look up the recurring
 * config for the chosen recurring payment method and add its agreement to the consent list.
 * Renewal defaults build on the renewal purchase mapping and reuse its cards for each available
 * option.
 */
package com.velvaren.syvazo.network.model.mappers.subscription

import com.velvaren.syvazo.domain.APIBenefitVoucherInfo
import com.velvaren.syvazo.domain.APICurrentSubscriptionDetails
import com.velvaren.syvazo.domain.APICurrentSubscriptionSummary
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.APIRecurringPaymentConfig
import com.velvaren.syvazo.domain.APISubscription
import com.velvaren.syvazo.domain.APISubscriptionConsents
import com.velvaren.syvazo.domain.APISubscriptionOffer
import com.velvaren.syvazo.domain.APISubscriptionPayResult
import com.velvaren.syvazo.domain.APISubscriptionPaymentValidationSuccess
import com.velvaren.syvazo.domain.APISubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.APISubscriptionPremiumBenefitsExpandable
import com.velvaren.syvazo.domain.APISubscriptionPremiumBenefitsSection
import com.velvaren.syvazo.domain.APISubscriptionPrice
import com.velvaren.syvazo.domain.APISubscriptionPurchaseDefaultSettings
import com.velvaren.syvazo.domain.APISubscriptionPurchaseFavouritesSettings
import com.velvaren.syvazo.domain.APISubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.APISubscriptionRenewalOption
import com.velvaren.syvazo.domain.APISubscriptionRenewalPurchaseDefaultSettings
import com.velvaren.syvazo.domain.APISubscriptionState
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionConsents
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferContent
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferPrice
import com.velvaren.syvazo.domain.subscription.SubscriptionPayResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseFavouritesSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultSuccess
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsExpandable
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsSection
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherPoolId
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalOption
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavings
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavingsProperty
import com.velvaren.syvazo.network.model.toBenefitVoucherCodeType
import com.velvaren.syvazo.network.model.toConsent
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toOfferPrice
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.mappers.address.toUserInvoice
import com.velvaren.syvazo.network.model.mappers.couponcenter.toBenefitVoucherInstructions
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentMethodId
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentOperator
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentTransactionStatus
import com.velvaren.syvazo.network.model.mappers.purchase.subscriptionVariantToDomain

/**
 * Builds the defaults for a first purchase; payButtonTitle is always null in the result.
 */
fun APISubscriptionPurchaseDefaultSettings.mapSubscriptionPaymentDefaultSettings(): SubscriptionPaymentDefaultSettings {
    // Mapped once so that the same payment card list backs both the favourites and the payment
    // config built below.
    val favouritesSettings = favourites.mapSubscriptionPurchaseFavouritesSettings()
    // Null when no recurring config matches the recurring payment method, or when the matching
    // config has no agreement; this reads the config's agreement field, not
    // recurringPaymentAgreement.
    val recurringConsent = findPurchaseRecurringConfig()?.agreement?.toConsent()
    // allConsents puts the agreements first and the recurring consent last, then drops nulls,
    // including a null recurring consent and any consent without an acceptedConsent. For example,
    // agreements A and B where only A has an accepted consent, plus a matched recurring agreement,
    // give two entries: A's, then the recurring one.
    return SubscriptionPaymentDefaultSettings(
        currentInvoiceId = currentInvoiceId?.let(::InvoiceId),
        purchase = chosenSubscriptionOffer.subscriptionVariantToDomain(),
        favourites = favouritesSettings,
        paymentConfig = paymentConfig.toPaymentConfig(favouritesSettings.paymentCards),
        payButtonTitle = null,
        recurringPaymentsConfigs = recurringPaymentConfigs.map { it.mapSubscriptionRecurringPaymentConfig() },
        requiredCodes = requiredCodes.toPaymentRequiredCodes(),
        agreements = agreements.map { it.toConsent() },
        allConsents = (
                agreements.map { it.toConsent() } + recurringConsent
            )
            .mapNotNull { it?.acceptedConsent }
    )
}

/**
 * Takes the first config whose paymentMethod equals the config's recurringPaymentMethodId, so a
 * duplicate method later in the list is ignored; an empty list or no match gives null.
 */
private fun APISubscriptionPurchaseDefaultSettings.findPurchaseRecurringConfig(): APIRecurringPaymentConfig? =
    recurringPaymentConfigs.find { it.paymentMethod == paymentConfig.recurringPaymentMethodId }


/**
 * Same steps as the purchase mapper, but for renewal input, where the agreements array may be
 * null; payButtonTitle is left null here and set on the outer renewal object instead.
 */
fun APISubscriptionRenewalPurchaseDefaultSettings.mapSubscriptionRenewalPaymentDefaultSettings(): SubscriptionPaymentDefaultSettings {
    val favouritesSettings = favourites.mapSubscriptionPurchaseFavouritesSettings()
    val recurringConsent = findRenewalRecurringConfig()?.agreement?.toConsent()
    // A null agreements array becomes empty, so agreements is empty and allConsents holds at most
    // the recurring consent.
    val agreementList = agreements ?: emptyArray()
    return SubscriptionPaymentDefaultSettings(
        currentInvoiceId = currentInvoiceId?.let(::InvoiceId),
        purchase = chosenSubscriptionOffer.subscriptionVariantToDomain(),
        favourites = favouritesSettings,
        paymentConfig = paymentConfig.toPaymentConfig(favouritesSettings.paymentCards),
        payButtonTitle = null,
        recurringPaymentsConfigs = recurringPaymentConfigs.map { it.mapSubscriptionRecurringPaymentConfig() },
        requiredCodes = requiredCodes.toPaymentRequiredCodes(),
        agreements = agreementList.map { it.toConsent() },
        allConsents = (
                agreementList.map { it.toConsent() } + recurringConsent
            )
            .mapNotNull { it?.acceptedConsent }
    )
}

/**
 * Same first-match lookup as findPurchaseRecurringConfig, applied to the renewal settings type.
 */
private fun APISubscriptionRenewalPurchaseDefaultSettings.findRenewalRecurringConfig(): APIRecurringPaymentConfig? =
    recurringPaymentConfigs.find { it.paymentMethod == paymentConfig.recurringPaymentMethodId }

/**
 * A missing agreement gives a config with a null consent, and the config itself is kept.
 */
fun APIRecurringPaymentConfig.mapSubscriptionRecurringPaymentConfig() = SubscriptionRecurringPaymentConfig(
    paymentMethodId = paymentMethod.toPaymentMethodId(),
    consent = recurringPaymentAgreement?.toConsent(),
)


/**
 * Maps invoices and payment cards element by element and keeps their order; the cards later drive
 * toPaymentConfig.
 */
private fun APISubscriptionPurchaseFavouritesSettings.mapSubscriptionPurchaseFavouritesSettings() =
    SubscriptionPurchaseFavouritesSettings(
        invoices = invoices.map { it.toUserInvoice() },
        paymentCards = paymentCards.map { it.toPaymentCard() }
    )

/**
 * A validation success carries only the required codes into the domain success result.
 */
fun APISubscriptionPaymentValidationSuccess.mapSubscriptionPurchasePaymentResult(): SubscriptionPurchasePaymentResult =
    SubscriptionPurchasePaymentResultSuccess(requiredCodes.toPaymentRequiredCodes())

/**
 * Each API state maps to a single state object; with no else branch, a new State value makes this
 * when non-exhaustive and stops compilation until it is mapped.
 */
fun APISubscriptionState.mapSubscriptionState(): SubscriptionState = when (state) {
    APISubscriptionState.State.NOT_ACTIVE -> SubscriptionNotActiveState
    APISubscriptionState.State.PROCESSING -> SubscriptionProcessingState
    APISubscriptionState.State.ACTIVE -> SubscriptionActiveState
}

/**
 * Builds light and dark image URLs only when imageUrl is present, otherwise leaves imageUrls null;
 * the subscriptions keep their API order.
 */
internal fun APISubscriptionOffer.mapSubscriptionOfferContent() =
    SubscriptionOfferContent(
        subscriptions = subscriptions.map { it.mapSubscriptionOffer() },
        imageUrls = imageUrl?.let { imageUrls -> ImageUrls(ImageUrl(imageUrls.url), ImageUrl(imageUrls.darkModeUrl)) },
        regulationUrl = regulation.toMarkupString()
    )

/**
 * The total price is required, while the description, billing period price and ribbon stay null
 * when missing; isSelected is copied as is, and no check is made on how many offers are
 * preselected.
 */
fun APISubscription.mapSubscriptionOffer() = SubscriptionOffer(
    id = SubscriptionVariantId(id),
    title = name,
    offerDescription = offerDescription?.toMarkupString(),
    totalOfferPrice = totalPrice.mapSubscriptionOfferPrice(),
    billingPeriodPriceInfo = billingPeriodPrice?.mapSubscriptionOfferPrice(),
    preSelected = isSelected,
    ribbon = ribbon?.toRibbon()
)

/**
 * Converts the price with toPrice and passes the suffix through unchanged.
 */
private fun APISubscriptionPrice.mapSubscriptionOfferPrice() = SubscriptionOfferPrice(
    offerPrice = offerPrice.toPrice(),
    suffix = suffix,
)


/**
 * The payment and CVV redirect URLs are wrapped only when present, while subscriptionOrderId is
 * passed through without a wrapper type.
 */
fun APISubscriptionPayResult.mapSubscriptionPayResult() = SubscriptionPayResult(
    paymentTransactionStatus = paymentTransactionStatus.toPaymentTransactionStatus(),
    paymentUrl = paymentUrl?.let(::PaymentUrl),
    cvvRedirectUrl = cvvRedirectUrl?.let(::CvvRedirectUrl),
    paymentOperator = paymentOperator.toPaymentOperator(),
    subscriptionOrderId = subscriptionOrderId,
)

/**
 * Keeps section order, and each section maps its own expandables in order.
 */
internal fun APISubscriptionPremiumBenefits.mapSubscriptionPremiumBenefits() = SubscriptionPremiumBenefits(
    logotype = logotype.toImageUrls(),
    sections = sections.map { section -> section.mapSubscriptionPremiumBenefitsSection() }
)

fun APISubscriptionPremiumBenefitsSection.mapSubscriptionPremiumBenefitsSection() = SubscriptionPremiumBenefitsSection(
    header = header.toMarkupString(),
    expandables = expandables.map { it.mapSubscriptionPremiumBenefitsExpandable() }
)

fun APISubscriptionPremiumBenefitsExpandable.mapSubscriptionPremiumBenefitsExpandable() = SubscriptionPremiumBenefitsExpandable(
    asset = asset.toImageUrls(),
    title = title.toMarkupString(),
    body = body.toMarkupString()
)


/**
 * Both the regulation and start-payment consents are required and converted with toConsent.
 */
fun APISubscriptionConsents.mapSubscriptionConsents() = SubscriptionConsents(
    regulation = regulationConsent.toConsent(),
    startPayment = startSubscriptionConsent.toConsent()
)

/**
 * The description goes through mapMarkupString, with its bracket replacement, rather than
 * toMarkupString, which the other mappers here use; instructions stay null when missing.
 */
fun APIBenefitVoucherInfo.mapBenefitVoucherInfo(): BenefitVoucherInfo = BenefitVoucherInfo(
    headerTitle = headerTitle,
    description = description.mapMarkupString(),
    instructions = instructions?.toBenefitVoucherInstructions(),
    backgroundColor = backgroundColor,
    logoUrl = ImageUrl(logoUrl),
    voucherPoolId = BenefitVoucherPoolId(voucherPoolId),
    codeType = codeType.toBenefitVoucherCodeType(),
    validityPeriod = validityPeriod,
    shouldAssignVoucherCode = shouldAssignVoucherCode
)

// Angle brackets in the text are turned into square brackets
fun APIMarkupString.mapMarkupString(): MarkupString =
    MarkupString(text.replace("<", "[").replace(">", "]"))

/**
 * Maps the renewal purchase defaults once and reuses the result: its favourite payment cards are
 * passed to every available option. This way each option's payment config is built from the same
 * card list.
 */
fun APISubscriptionRenewalDefaultSettings.mapSubscriptionRenewalDefaultSettings(): SubscriptionRenewalDefaultSettings {
    // This mapped object has a null payButtonTitle, which is why the title below is read from the
    // raw API settings.
    val purchaseSettings = defaultPurchaseSettings.mapSubscriptionRenewalPaymentDefaultSettings()
    // The order id is taken from defaultPurchaseSettings, and priceStatement and regulations stay
    // null when missing.
    return SubscriptionRenewalDefaultSettings(
        defaultPurchaseSettings = purchaseSettings,
        savings = subscriptionSummary.mapSubscriptionSavings(),
        available = availableSubscriptions.map { option ->
            option.mapSubscriptionRenewalOption(
                purchaseSettings.favourites.paymentCards
            )
        },
        orderId = OnlineOrderId(defaultPurchaseSettings.orderId),
        priceStatement = priceStatement?.toMarkupString(),
        regulations = regulations?.toMarkupString(),
        payButtonTitle = defaultPurchaseSettings.payButtonTitle
    )
}

/**
 * paymentCards comes from the caller, which passes the favourites of the mapped renewal purchase
 * defaults; the recurring configs are mapped with their own recurringPaymentAgreement.
 */
fun APISubscriptionRenewalOption.mapSubscriptionRenewalOption(paymentCards: List<PaymentCard>) =
    SubscriptionRenewalOption(
        variant = subscriptionItem.subscriptionVariantToDomain(),
        paymentConfig = paymentConfig.toPaymentConfig(paymentCards),
        recurringPaymentsConfigs = recurringPaymentConfigs.map { it.mapSubscriptionRecurringPaymentConfig() }
    )

/**
 * The current subscription is required, the possible list keeps API order, and manageUrl is null
 * when url is missing.
 */
fun APICurrentSubscriptionSummary.mapSubscriptionSavings() =
    SubscriptionSavings(
        current = currentSubscription.mapSubscriptionSavingsProperty(),
        possible = subscriptions.map { it.mapSubscriptionSavingsProperty() },
        manageUrl = url?.let(::WebUrl)
    )

/**
 * The title is required, while rightValue and iconUrl stay null when missing.
 */
fun APICurrentSubscriptionDetails.mapSubscriptionSavingsProperty() =
    SubscriptionSavingsProperty(
        title = title.toMarkupString(),
        value = rightValue?.toMarkupString(),
        iconUrl = iconUrl?.let(::ImageUrl)
    )
