/*
 * Converts stored protobuf payment data into domain objects: cards, gift cards, bank channels,
 * BLIK settings, method ids and the whole payment configuration. Each function extends one
 * generated message or enum and builds the matching domain value, calling the other converters
 * here for nested parts. For example, toPaymentConfig reaches toPaymentMethodAvailability, which
 * reaches toPaymentMethod and, through it, the per-method converters imported from the
 * paymentmethod package. Optional message fields are checked with their has-accessor and become
 * null when unset, while unchecked fields fall back to protobuf defaults. Several enum converters
 * and the method-case dispatch throw IllegalArgumentException on unlisted values, which aborts the
 * whole enclosing conversion.
 */
package com.velvaren.syvazo.persistance.model.mappers.payment

import com.velvaren.syvazo.domain.payment.DigitalGiftCode
import com.velvaren.syvazo.domain.payment.EcardCode
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.ValidatedGiftCard
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.bank.BankTransferSettings
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.domain.payment.method.PaymentEntity
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodDetails
import com.velvaren.syvazo.domain.payment.method.PaymentMethodEncouragement
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import com.velvaren.syvazo.domain.payment.method.blik.BlikToken
import com.velvaren.syvazo.domain.payment.method.blik.OneClickBlikPaymentMethodConfiguration
import com.velvaren.syvazo.domain.payment.paycards.FirstPaymentToken
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.persistance.model.mappers.bottomsheet.toDomain
import com.velvaren.syvazo.persistance.model.mappers.common.toRibbon
import com.velvaren.syvazo.persistance.model.mappers.common.toTooltipDetails
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrl
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString
import com.velvaren.syvazo.persistance.model.mappers.payment.chosenpaymentmethod.chosenPaymentMethodToDomain
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBankTransferPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBlikPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toDigitalGiftCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toEcardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVelvarenPocketPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGPayPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGiftCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toLoanZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toMasterPassPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOnDeliveryPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneClickCreditCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24LoanPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24LoanZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24NowPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24NowZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toPayPoPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toSantanderCreditPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toSantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toTraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVirtualAccountPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVisaMobilePaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.purchase.mapCartFormError
import com.velvaren.syvazo.persistance.model.mappers.purchase.mapPaymentMethodRationale
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankChannelProto
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankChannelTypeProto
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto
import com.velvaren.syvazo.persistance.payment.codes.datastore.proto.PaymentRequiredCodesProto
import com.velvaren.syvazo.persistance.payment.config.datastore.proto.PaymentConfigProto
import com.velvaren.syvazo.persistance.payment.datastore.proto.DigitalGiftCodeProto
import com.velvaren.syvazo.persistance.payment.datastore.proto.EcardCodeProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikAlternativeAliasProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikTokenProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.OneClickBlikPaymentMethodConfigurationProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentEntityProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodAvailabilityProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodDetailsProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodEncouragementProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodProto
import com.velvaren.syvazo.persistance.payment.operator.datastore.proto.PaymentOperatorProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.FirstPaymentTokenProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.NewPaymentCardProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardIssuerProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardNumberProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardUidProto
import com.velvaren.syvazo.persistance.payment.url.datastore.proto.PaymentReturnUrlProto
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.ValidatedGiftCardProto
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.ValidatedGiftCardsProto
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.AddedGiftCardSecretsProto
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.GiftCardNumberProto
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.GiftCardSecretProto

/**
 * uid, number and issuer are read without presence checks, so unset messages map from default
 * instances. An unset issuer reads as the enum's zero-numbered constant, which throws unless
 * toPaymentCardIssuer lists it. A throw here fails the enclosing config or favourites list too.
 */
fun PaymentCardProto.toPaymentCard(): PaymentCard = PaymentCard(
    uid = uid.toPaymentCardUid(),
    number = number.toPaymentCardNumber(),
    issuer = issuer.toPaymentCardIssuer(),
    cardName = cardName,
    expirationDateInCardFormat = expirationDateInCardFormat,
    blocked = blocked,
)

/**
 * Each listed constant maps to the domain constant of the same name. The else branch catches every
 * other value, including a number the generated enum does not recognize, so a new issuer needs a
 * branch here before stored cards of that kind can be read.
 */
fun PaymentCardIssuerProto.toPaymentCardIssuer(): PaymentCardIssuer = when (this) {
    PaymentCardIssuerProto.MASTERCARD -> PaymentCardIssuer.MASTERCARD
    PaymentCardIssuerProto.VISA -> PaymentCardIssuer.VISA
    PaymentCardIssuerProto.AMERICAN_EXPRESS -> PaymentCardIssuer.AMERICAN_EXPRESS
    PaymentCardIssuerProto.DINERS_CLUB -> PaymentCardIssuer.DINERS_CLUB
    PaymentCardIssuerProto.MAESTRO -> PaymentCardIssuer.MAESTRO
    // OTHER is an explicit constant and maps cleanly, so only values missing from this list reach
    // the throw.
    PaymentCardIssuerProto.OTHER -> PaymentCardIssuer.OTHER
    else -> throw IllegalArgumentException("Unknown PaymentCardIssuer: $this")
}

/**
 * The proto field is called number but fills the domain value; it is copied unchanged, with no
 * format check.
 */
fun PaymentCardNumberProto.toPaymentCardNumber(): PaymentCardNumber = PaymentCardNumber(
    value = number,
)

fun PaymentCardUidProto.toPaymentCardUid(): PaymentCardUid = PaymentCardUid(
    value = value,
)

/**
 * Both fields are copied unchanged, and unset ones read as their protobuf defaults.
 */
fun DigitalGiftCodeProto.toDigitalGiftCode(): DigitalGiftCode = DigitalGiftCode(
    cardNumber = cardNumber,
    scratchCode = scratchCode,
)

fun EcardCodeProto.toEcardCode(): EcardCode = EcardCode(
    code = code,
)

fun GiftCardNumberProto.toGiftCardNumber(): GiftCardNumber = GiftCardNumber(
    value = value,
)

/**
 * The nested number goes through toGiftCardNumber without a presence check, so an unset number
 * maps from its default instance, never to null.
 */
fun GiftCardSecretProto.toGiftCardSecret(): GiftCardSecret = GiftCardSecret(
    number = number.toGiftCardNumber(),
    pin = pin,
)

/**
 * Unchecked parts (return URL, operator, method list) are always mapped, and the rest become null
 * when absent. Every availability entry passes through toPaymentMethod, so one entry with an
 * unknown method case throws and no config is produced. For example, three stored methods where
 * the third has an unlisted case yields an exception, not a two-element list.
 */
fun PaymentConfigProto.toPaymentConfig(): PaymentConfig = PaymentConfig(
    availableMethods = availablePaymentMethodsList
        .map(PaymentMethodAvailabilityProto::toPaymentMethodAvailability),
    paymentReturnUrl = paymentReturnUrl.toPaymentReturnUrl(),
    chosenPaymentMethod = if (hasCurrentMethod()) currentMethod.chosenPaymentMethodToDomain() else null,
    paymentError = if (hasPaymentError()) paymentError.mapCartFormError() else null,
    cardsOperator = paymentOperator.toPaymentOperator(),
    currentPaymentCard = if (hasCurrentPaymentCard()) currentPaymentCard.toPaymentCard() else null,
    paymentMethodEncouragement = if (hasPaymentMethodEncouragement()) {
        // The encouragement's id goes through toPaymentMethodId, so a present encouragement with
        // an unlisted id throws and fails the whole config.
        paymentMethodEncouragement.toPaymentMethodEncouragement()
    } else {
        null
    },
    excludedPaymentMethodsReasoning = if (hasExcludedPaymentMethodsReasoning()) {
        excludedPaymentMethodsReasoning.toDomain()
    } else {
        null
    },
    errorRationale = if (hasErrorRationale()) errorRationale.mapPaymentMethodRationale() else null,
)

/**
 * The operator field is read without a presence check, so an unset value is the zero-numbered
 * constant and throws unless it is one of those listed.
 */
fun PaymentOperatorProto.toPaymentOperator(): PaymentOperator = when (this) {
    PaymentOperatorProto.P24 -> PaymentOperator.P24
    PaymentOperatorProto.PAYU -> PaymentOperator.PAYU
    // Both PAYU and PAYPO produce PaymentOperator.PAYU, so the mapping is not one-to-one and a
    // stored PAYPO cannot be told apart from PAYU afterwards.
    PaymentOperatorProto.PAYPO -> PaymentOperator.PAYU // treating PayPo as PayU
    PaymentOperatorProto.VELVAREN -> PaymentOperator.VELVAREN
    else -> throw IllegalArgumentException("Unknown PaymentOperator: $this")
}

/**
 * The proto field urlAsString becomes value as is; nothing here parses or checks it as a URL.
 */
fun PaymentReturnUrlProto.toPaymentReturnUrl(): PaymentReturnUrl = PaymentReturnUrl(
    value = urlAsString,
)

/**
 * The id is built straight from the cardId field instead of through toGiftCardNumber. code and
 * charge are always mapped, and only footer is optional.
 */
fun ValidatedGiftCardProto.toValidatedGiftCard(): ValidatedGiftCard = ValidatedGiftCard(
    id = GiftCardNumber(value = cardId),
    code = code.toMarkupString(),
    charge = charge.toMarkupString(),
    footer = if (hasFooter()) footer.toMarkupString() else null,
)

/**
 * cards keep their stored order and are an empty list when none were saved. The list footer is
 * separate from each card's own footer.
 */
fun ValidatedGiftCardsProto.toValidatedGiftCards(): ValidatedGiftCards = ValidatedGiftCards(
    allowAddAnother = allowAddAnother,
    footer = if (hasFooter()) footer.toMarkupString() else null,
    cards = cardsList.map(ValidatedGiftCardProto::toValidatedGiftCard),
)

/**
 * type and logoUrl have no presence checks, so unset values map from default instances.
 */
fun BankChannelProto.toBankChannel(): BankChannel = BankChannel(
    type = type.toBankChannelType(),
    name = name,
    logoUrl = logoUrl.toImageUrl(),
)

fun BankChannelTypeProto.toBankChannelType(): BankChannelType = BankChannelType(
    value = value,
)

/**
 * Channels keep their stored order; an absent list gives an empty channel list.
 */
fun BankTransferSettingsProto.toBankTransferSettings(): BankTransferSettings = BankTransferSettings(
    channels = channelsList.map(BankChannelProto::toBankChannel),
)

/**
 * Field names drop the Needed suffix, and each flag reads false when unset.
 * mapPurchaseFormSettings calls this only when requiredCodes is present and otherwise passes null.
 */
fun PaymentRequiredCodesProto.toPaymentRequiredCodes(): PaymentRequiredCodes = PaymentRequiredCodes(
    authCode = authCodeNeeded,
    blikCode = blikCodeNeeded,
    cvvCode = cvvCodeNeeded,
    googlePayToken = googlePayTokenNeeded,
)

/**
 * Each secret carries a number and pin through toGiftCardSecret, in stored order; no secrets give
 * an empty list.
 */
fun AddedGiftCardSecretsProto.toAddedGiftCardSecrets(): AddedGiftCardSecrets = AddedGiftCardSecrets(
    secrets = secretsList.map(GiftCardSecretProto::toGiftCardSecret),
)

/**
 * operator goes through toPaymentOperator, so a stored PAYPO becomes PAYU and an unlisted operator
 * throws.
 */
fun PaymentEntityProto.toPaymentEntity(): PaymentEntity = PaymentEntity(
    identifier = identifier,
    operator = operator.toPaymentOperator(),
    isActive = isActive,
)

/**
 * The generated case enum reports which oneof member is set, and each branch reads only that
 * member. When none is set, the case is the not-set constant, which falls to else and throws. Any
 * case missing here also throws, so a new oneof member needs its own branch.
 */
fun PaymentMethodProto.toPaymentMethod(): PaymentMethod = when (methodTypeCase) {
    PaymentMethodProto.MethodTypeCase.ON_DELIVERY ->
        onDelivery.toOnDeliveryPaymentMethod()
    // BANK_TRANSFER and TRADITIONAL_BANK_TRANSFER are separate cases with separate converters and
    // must not be merged.
    PaymentMethodProto.MethodTypeCase.BANK_TRANSFER ->
        bankTransfer.toBankTransferPaymentMethod()
    // ONE_CLICK_CARD and ONE_TIME_CARD read different oneof members and go to different
    // converters.
    PaymentMethodProto.MethodTypeCase.ONE_CLICK_CARD ->
        oneClickCard.toOneClickCreditCardPaymentMethod()
    PaymentMethodProto.MethodTypeCase.ONE_TIME_CARD ->
        oneTimeCard.toOneTimeCreditCardPaymentMethod()
    PaymentMethodProto.MethodTypeCase.BLIK ->
        blik.toBlikPaymentMethod()
    PaymentMethodProto.MethodTypeCase.MASTERPASS ->
        masterpass.toMasterPassPaymentMethod()
    PaymentMethodProto.MethodTypeCase.VIRTUAL_ACCOUNT ->
        virtualAccount.toVirtualAccountPaymentMethod()
    PaymentMethodProto.MethodTypeCase.VELVAREN_POCKET ->
        velvarenPocket.toVelvarenPocketPaymentMethod()
    PaymentMethodProto.MethodTypeCase.ECARD ->
        ecard.toEcardPaymentMethod()
    PaymentMethodProto.MethodTypeCase.DIGITAL_GIFT_CARD ->
        digitalGiftCard.toDigitalGiftCardPaymentMethod()
    PaymentMethodProto.MethodTypeCase.GIFT_CARD ->
        giftCard.toGiftCardPaymentMethod()
    // The proto member is gpay and its converter is toGPayPaymentMethod; only the case name ties
    // the two together.
    PaymentMethodProto.MethodTypeCase.GPAY ->
        gpay.toGPayPaymentMethod()
    PaymentMethodProto.MethodTypeCase.LOAN_ZERO ->
        loanZero.toLoanZeroPaymentMethod()
    PaymentMethodProto.MethodTypeCase.PAYPO ->
        paypo.toPayPoPaymentMethod()
    // The four P24 variants differ only by the ZERO suffix and LOAN/NOW, so each case must pair
    // with the member and converter of the same variant.
    PaymentMethodProto.MethodTypeCase.P24NOW ->
        p24Now.toP24NowPaymentMethod()
    PaymentMethodProto.MethodTypeCase.P24LOAN ->
        p24Loan.toP24LoanPaymentMethod()
    PaymentMethodProto.MethodTypeCase.P24NOW_ZERO ->
        p24NowZero.toP24NowZeroPaymentMethod()
    PaymentMethodProto.MethodTypeCase.P24LOAN_ZERO ->
        p24LoanZero.toP24LoanZeroPaymentMethod()
    PaymentMethodProto.MethodTypeCase.TRADITIONAL_BANK_TRANSFER ->
        traditionalBankTransfer.toTraditionalBankTransferPaymentMethod()
    PaymentMethodProto.MethodTypeCase.SANTANDER_CREDIT ->
        santanderCredit.toSantanderCreditPaymentMethod()
    PaymentMethodProto.MethodTypeCase.SANTANDER_CREDIT_ZERO ->
        santanderCreditZero.toSantanderCreditZeroPaymentMethod()
    PaymentMethodProto.MethodTypeCase.VISA_MOBILE ->
        visaMobile.toVisaMobilePaymentMethod()

    else -> throw IllegalArgumentException("Unknown PaymentMethod: $this")
}

/**
 * paymentMethod has no presence check and goes through toPaymentMethod, whose else branch throws
 * on the not-set case. An entry stored without a method therefore throws instead of yielding null.
 * Only tooltip is optional.
 */
fun PaymentMethodAvailabilityProto.toPaymentMethodAvailability(): PaymentMethodAvailability = PaymentMethodAvailability(
    paymentMethod = paymentMethod.toPaymentMethod(),
    isAvailable = isAvailable,
    description = description,
    tooltip = if (hasTooltip()) tooltip.toTooltipDetails() else null,
)

/**
 * Unlike tooltip in toPaymentMethodAvailability, additionalDetails has no check, so an unset value
 * maps from its default instance. imageUrls keep their stored order.
 */
fun PaymentMethodDetailsProto.toPaymentMethodDetails(): PaymentMethodDetails = PaymentMethodDetails(
    title = title,
    additionalDetails = additionalDetails.toTooltipDetails(),
    imageUrls = imageUrlsList.map { it.toImageUrl() },
)

/**
 * None of the four fields is checked, so an unset ribbon or description is mapped from its default
 * instance. An unlisted id throws in toPaymentMethodId.
 */
fun PaymentMethodEncouragementProto.toPaymentMethodEncouragement(): PaymentMethodEncouragement = PaymentMethodEncouragement(
    paymentMethodId = paymentMethodId.toPaymentMethodId(),
    description = description.toMarkupString(),
    actionText = actionText,
    ribbon = ribbon.toRibbon(),
)

/**
 * Proto constants carry a PAYMENT_METHOD_ prefix that the domain names drop. The else branch
 * throws on anything unlisted, including unrecognized numbers.
 */
fun PaymentMethodIdProto.toPaymentMethodId(): PaymentMethodId = when (this) {
    PaymentMethodIdProto.PAYMENT_METHOD_BANK_TRANSFER -> PaymentMethodId.BANK_TRANSFER
    PaymentMethodIdProto.PAYMENT_METHOD_BLIK -> PaymentMethodId.BLIK
    PaymentMethodIdProto.PAYMENT_METHOD_DGC -> PaymentMethodId.DGC
    PaymentMethodIdProto.PAYMENT_METHOD_ECARD -> PaymentMethodId.ECARD
    PaymentMethodIdProto.PAYMENT_METHOD_VELVAREN_POCKET -> PaymentMethodId.VELVAREN_POCKET
    PaymentMethodIdProto.PAYMENT_METHOD_GIFT_CARD -> PaymentMethodId.GIFT_CARD
    PaymentMethodIdProto.PAYMENT_METHOD_GPAY -> PaymentMethodId.GPAY
    PaymentMethodIdProto.PAYMENT_METHOD_LOAN_ZERO -> PaymentMethodId.LOAN_ZERO
    PaymentMethodIdProto.PAYMENT_METHOD_MASTER_PASS -> PaymentMethodId.MASTER_PASS
    PaymentMethodIdProto.PAYMENT_METHOD_ONE_CLICK_PAYMENT_CARD -> PaymentMethodId.ONE_CLICK_PAYMENT_CARD
    PaymentMethodIdProto.PAYMENT_METHOD_ONE_TIME_PAYMENT_CARD -> PaymentMethodId.ONE_TIME_PAYMENT_CARD
    PaymentMethodIdProto.PAYMENT_METHOD_ON_DELIVERY -> PaymentMethodId.ON_DELIVERY
    PaymentMethodIdProto.PAYMENT_METHOD_P24LOAN -> PaymentMethodId.P24LOAN
    PaymentMethodIdProto.PAYMENT_METHOD_P24LOAN_ZERO -> PaymentMethodId.P24LOAN_ZERO
    PaymentMethodIdProto.PAYMENT_METHOD_P24NOW -> PaymentMethodId.P24NOW
    PaymentMethodIdProto.PAYMENT_METHOD_P24NOW_ZERO -> PaymentMethodId.P24NOW_ZERO
    PaymentMethodIdProto.PAYMENT_METHOD_PAYPO -> PaymentMethodId.PAYPO
    PaymentMethodIdProto.PAYMENT_METHOD_SANTANDER_CREDIT -> PaymentMethodId.SANTANDER_CREDIT
    PaymentMethodIdProto.PAYMENT_METHOD_SANTANDER_CREDIT_ZERO -> PaymentMethodId.SANTANDER_CREDIT_ZERO
    PaymentMethodIdProto.PAYMENT_METHOD_TRADITIONAL_BANK_TRANSFER -> PaymentMethodId.TRADITIONAL_BANK_TRANSFER
    PaymentMethodIdProto.PAYMENT_METHOD_VIRTUAL_ACCOUNT -> PaymentMethodId.VIRTUAL_ACCOUNT
    PaymentMethodIdProto.PAYMENT_METHOD_VISA_MOBILE -> PaymentMethodId.VISA_MOBILE
    else -> throw IllegalArgumentException("Unknown PaymentMethodId: $this")
}

/**
 * key and label are copied unchanged.
 */
fun BlikAlternativeAliasProto.toBlikAlternativeAlias(): BlikAlternativeAlias = BlikAlternativeAlias(
    key = key,
    label = label,
)

/**
 * token is always mapped, even when unset. alias is null only when aliasKey is absent.
 */
fun BlikParamsProto.toBlikParams(): BlikParams = BlikParams(
    token = token.toBlikToken(),
    alias = if (hasAliasKey()) aliasKey.toBlikAlternativeAlias() else null,
)

/**
 * value is copied unchanged.
 */
fun BlikTokenProto.toBlikToken(): BlikToken = BlikToken(
    value = value,
)

/**
 * The proto field blikToken fills token without a check. Aliases keep their stored order and are
 * empty when none were saved.
 */
fun OneClickBlikPaymentMethodConfigurationProto.toOneClickBlikPaymentMethodConfiguration(): OneClickBlikPaymentMethodConfiguration = OneClickBlikPaymentMethodConfiguration(
    token = blikToken.toBlikToken(),
    aliases = alternativeAliasesList.map(BlikAlternativeAliasProto::toBlikAlternativeAlias),
)

/**
 * value is copied unchanged.
 */
fun FirstPaymentTokenProto.toFirstPaymentToken(): FirstPaymentToken = FirstPaymentToken(
    value = value,
)

/**
 * The masked number reuses toPaymentCardNumber and firstPaymentToken becomes token, both without
 * presence checks. wasScanned and isSavedToUserAccount read false when unset.
 */
fun NewPaymentCardProto.toNewPaymentCard(): NewPaymentCard = NewPaymentCard(
    maskedCardNumber = maskedCardNumber.toPaymentCardNumber(),
    token = firstPaymentToken.toFirstPaymentToken(),
    wasScanned = wasScanned,
    isSavedToUserAccount = isSavedToUserAccount,
)
