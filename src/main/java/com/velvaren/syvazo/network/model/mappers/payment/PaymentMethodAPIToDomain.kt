/*
 * Converts payment-method payloads from the API into domain payment-method objects.
 * paymentMethodToDomain is the entry point: it picks a builder by the payload's id. Each builder
 * copies the fields every method shares (id, name, subtitle, ribbon, details, icon, rationale and
 * provider), then adds whatever its type needs, such as bank channels, a BLIK configuration, a
 * delivery cost, saved cards or an amount. Nested parts go through the small mappers here or the
 * imported markup, ribbon, tooltip and money helpers. No state is kept between calls, and an id
 * with no domain match ends in an IllegalStateException.
 */
package com.velvaren.syvazo.network.model.mappers.payment

import com.velvaren.syvazo.domain.APIBankChannel
import com.velvaren.syvazo.domain.APIBankTransferSettings
import com.velvaren.syvazo.domain.APIOneClickBlikPaymentConfiguration
import com.velvaren.syvazo.domain.APIPaymentEntity
import com.velvaren.syvazo.domain.APIPaymentMethod
import com.velvaren.syvazo.domain.APIPaymentMethodDetails
import com.velvaren.syvazo.domain.APIPaymentMethodId
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.bank.BankTransferSettings
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.MasterPassPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentEntity
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodDetails
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.SantanderCreditPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobilePaymentMethod
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.method.blik.BlikToken
import com.velvaren.syvazo.domain.payment.method.blik.OneClickBlikPaymentMethodConfiguration
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.mappers.box.toMoney

/**
 * Translates an API id into its domain id one to one. The when has no else branch, so a new value
 * in the API id type stops compilation until it gets a branch here. Every builder below calls this
 * for the id it stores.
 */
fun APIPaymentMethodId.paymentMethodIdToDomain(): PaymentMethodId =
    when (this) {
        // APPLE_PAY has no domain counterpart, so converting it throws an IllegalStateException
        // whose message starts with the id instead of returning a value.
        APIPaymentMethodId.APPLE_PAY ->
            throw IllegalStateException("$this is unsupported")
        APIPaymentMethodId.BANK_TRANSFER -> PaymentMethodId.BANK_TRANSFER
        APIPaymentMethodId.BLIK -> PaymentMethodId.BLIK
        APIPaymentMethodId.DGC -> PaymentMethodId.DGC
        APIPaymentMethodId.ECARD -> PaymentMethodId.ECARD
        APIPaymentMethodId.GIFT_CARD -> PaymentMethodId.GIFT_CARD
        APIPaymentMethodId.GPAY -> PaymentMethodId.GPAY
        APIPaymentMethodId.LOAN_ZERO -> PaymentMethodId.LOAN_ZERO
        APIPaymentMethodId.MASTER_PASS -> PaymentMethodId.MASTER_PASS
        // The card ids change wording here: CREDIT_CARD on the API side becomes PAYMENT_CARD in
        // the domain.
        APIPaymentMethodId.ONE_CLICK_CREDIT_CARD -> PaymentMethodId.ONE_CLICK_PAYMENT_CARD
        APIPaymentMethodId.ONE_TIME_CREDIT_CARD -> PaymentMethodId.ONE_TIME_PAYMENT_CARD
        APIPaymentMethodId.ON_DELIVERY -> PaymentMethodId.ON_DELIVERY
        // The P24 ids lose their inner underscore, so for example P24_NOW_ZERO becomes
        // P24NOW_ZERO.
        APIPaymentMethodId.P24_NOW -> PaymentMethodId.P24NOW
        APIPaymentMethodId.P24_NOW_ZERO -> PaymentMethodId.P24NOW_ZERO
        APIPaymentMethodId.P24_LOAN -> PaymentMethodId.P24LOAN
        APIPaymentMethodId.P24_LOAN_ZERO -> PaymentMethodId.P24LOAN_ZERO
        APIPaymentMethodId.PAYPO -> PaymentMethodId.PAYPO
        APIPaymentMethodId.SANTANDER_CREDIT -> PaymentMethodId.SANTANDER_CREDIT
        APIPaymentMethodId.SANTANDER_CREDIT_ZERO -> PaymentMethodId.SANTANDER_CREDIT_ZERO
        APIPaymentMethodId.VELVAREN_POCKET -> PaymentMethodId.VELVAREN_POCKET
        APIPaymentMethodId.TRADITIONAL_BANK_TRANSFER -> PaymentMethodId.TRADITIONAL_BANK_TRANSFER
        APIPaymentMethodId.VIRTUAL_ACCOUNT -> PaymentMethodId.VIRTUAL_ACCOUNT
        APIPaymentMethodId.VISA_MOBILE -> PaymentMethodId.VISA_MOBILE
    }

/**
 * Chooses the builder by id and returns the domain method it builds. The cards list is used only
 * by the two credit-card branches and is handed on unchanged, so an empty list yields a card
 * method with no cards rather than an error. Each builder converts the id again through
 * paymentMethodIdToDomain, so the class picked here and the id it carries agree.
 */
fun APIPaymentMethod.paymentMethodToDomain(
    cards: List<PaymentCard>,
): PaymentMethod =
    when (id) {
        APIPaymentMethodId.BANK_TRANSFER -> toBankTransferPaymentMethod()
        APIPaymentMethodId.BLIK -> toBlikPaymentMethod()
        APIPaymentMethodId.DGC -> toDigitalGiftCardPaymentMethod()
        APIPaymentMethodId.ECARD -> toEcardPaymentMethod()
        APIPaymentMethodId.GIFT_CARD -> toGiftCardPaymentMethod()
        APIPaymentMethodId.GPAY -> {
            // A missing Google Pay request is replaced by an empty string, so the GPay builder
            // receives a non-null value and mapping does not fail on its absence.
            val request: String = googlePayPaymentRequest ?: ""
            toGPayPaymentMethod(request)
        }
        APIPaymentMethodId.LOAN_ZERO -> toLoanZeroPaymentMethod()
        APIPaymentMethodId.MASTER_PASS -> toMasterPassPaymentMethod()
        // Both card variants receive the same list; nothing here decides which cards suit
        // one-click or one-time use.
        APIPaymentMethodId.ONE_CLICK_CREDIT_CARD -> {
            toOneClickCreditCardPaymentMethod(cards)
        }
        APIPaymentMethodId.ONE_TIME_CREDIT_CARD -> {
            toOneTimeCreditCardPaymentMethod(cards)
        }
        APIPaymentMethodId.ON_DELIVERY -> toOnDeliveryPaymentMethod()
        APIPaymentMethodId.P24_NOW -> toP24NowPaymentMethod()
        APIPaymentMethodId.P24_NOW_ZERO -> toP24NowZeroPaymentMethod()
        APIPaymentMethodId.P24_LOAN -> toP24LoanPaymentMethod()
        APIPaymentMethodId.P24_LOAN_ZERO -> toP24LoanZeroPaymentMethod()
        APIPaymentMethodId.PAYPO -> toPayPoPaymentMethod()
        APIPaymentMethodId.SANTANDER_CREDIT -> toSantanderCreditPaymentMethod()
        APIPaymentMethodId.SANTANDER_CREDIT_ZERO -> toSantanderCreditZeroPaymentMethod()
        // Its builder can throw a NullPointerException for a missing amount, and that exception
        // leaves this function directly instead of reaching the else branch.
        APIPaymentMethodId.VELVAREN_POCKET -> toVelvarenPocketPaymentMethod()
        APIPaymentMethodId.TRADITIONAL_BANK_TRANSFER -> {
            toTraditionalBankTransferPaymentMethod()
        }
        APIPaymentMethodId.VIRTUAL_ACCOUNT -> toVirtualAccountPaymentMethod()
        // Every id in paymentMethodIdToDomain except APPLE_PAY has a branch above, so the else
        // below is taken for APPLE_PAY, which fails here with the id's name in the message before
        // paymentMethodIdToDomain runs.
        APIPaymentMethodId.VISA_MOBILE -> toVisaMobilePaymentMethod()
        else -> throw IllegalStateException(
            "Could not parse payment method with id ${id.name}."
        )
    }

/**
 * A plain function rather than an extension, so the builders can pass it by reference to
 * details?.let. The title is copied, additional details become tooltip details, and each image URL
 * string is wrapped in ImageUrl in the same order; an empty list gives an empty list.
 */
fun paymentMethodDetailsToDomain(
    paymentMethodDetails: APIPaymentMethodDetails,
) = PaymentMethodDetails(
    title = paymentMethodDetails.title,
    additionalDetails = paymentMethodDetails.additionalDetails.toTooltipDetails(),
    imageUrls = paymentMethodDetails.imageUrls.map(::ImageUrl),
)

/**
 * Wraps the raw channel type in BankChannelType and the logo string in ImageUrl; the name is
 * copied unchanged.
 */
fun APIBankChannel.toBankChannel() = BankChannel(
    type = BankChannelType(value = this.type),
    name = this.name,
    logoUrl = ImageUrl(logoUrl),
)

/**
 * Maps every channel in order; an empty channel list gives settings with no channels, not null
 * settings.
 */
fun APIBankTransferSettings.toBankTransferSettings() = BankTransferSettings(
    channels = this.channels.map { it.toBankChannel() },
)

/**
 * The token is always wrapped. Aliases keep their nullness: a null list stays null and an empty
 * list stays empty, so an absent list and one with no entries remain distinct. Each alias keeps
 * its key and label.
 */
fun APIOneClickBlikPaymentConfiguration.toOneClickBlikPaymentMethodConfiguration(): OneClickBlikPaymentMethodConfiguration {
    val neededToken = BlikToken(value = token)
    val domainAlternateAliases: List<BlikAlternativeAlias>? = aliases?.map { BlikAlternativeAlias(it.key, it.label) }
    return OneClickBlikPaymentMethodConfiguration(
        token = neededToken,
        aliases = domainAlternateAliases,
    )
}

/**
 * The identifier is kept verbatim next to the operator derived from it, so for example identifier
 * "PAYPO" gives operator PaymentOperator.PAYPO.
 */
fun APIPaymentEntity.toPaymentEntity() = PaymentEntity(
    identifier = this.identifier,
    operator = toPaymentOperator(identifier)
)

/**
 * Matching is exact and case-sensitive. Only "PAYU" and "PAYPO" map to their own operators. Any
 * other value, including lowercase spellings and the empty string, maps to VELVAREN.
 */
fun toPaymentOperator(identifier: String): PaymentOperator {
    return when (identifier) {
        "PAYU" -> PaymentOperator.PAYU
        "PAYPO" -> PaymentOperator.PAYPO
        else -> PaymentOperator.VELVAREN
    }
}

/**
 * Serves as the template for every builder below. Required fields are copied, and nullable parts
 * are converted only when present through ?., so a missing subtitle, ribbon, details, rationale or
 * provider stays null. logoUrl is always wrapped in ImageUrl. This builder also adds the bank
 * channels, which stay null when the payload has no bankTransferSettings.
 */
fun APIPaymentMethod.toBankTransferPaymentMethod() = BankTransferPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    bankTransferSettings = bankTransferSettings?.toBankTransferSettings(),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Adds the one-click BLIK configuration, which is null when the payload carries none.
 */
fun APIPaymentMethod.toBlikPaymentMethod() = BlikPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    oneClickBlikConfiguration = oneClickBlikPaymentConfiguration?.toOneClickBlikPaymentMethodConfiguration(),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields. Calling it directly on a payload with another id still succeeds:
 * the result is a DigitalGiftCardPaymentMethod holding that other id, since only
 * paymentMethodToDomain ties class to id.
 */
fun APIPaymentMethod.toDigitalGiftCardPaymentMethod() = DigitalGiftCardPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields, built the same way as the gift-card variants.
 */
fun APIPaymentMethod.toEcardPaymentMethod() = EcardPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields; GIFT_CARD and DGC differ here just in class and id.
 */
fun APIPaymentMethod.toGiftCardPaymentMethod() = GiftCardPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields. On an APPLE_PAY payload this builder, like the others, throws
 * from paymentMethodIdToDomain.
 */
fun APIPaymentMethod.toLoanZeroPaymentMethod() = LoanZeroPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields; nothing specific to this method is read from the payload.
 */
fun APIPaymentMethod.toMasterPassPaymentMethod() = MasterPassPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Adds the delivery cost via toMoney. Unlike the virtual-account amount, it is optional: a missing
 * onDeliveryCost gives a null deliveryCost rather than an exception.
 */
fun APIPaymentMethod.toOnDeliveryPaymentMethod() = OnDeliveryPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    deliveryCost = onDeliveryCost?.toMoney(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Stores the caller's list as given; no card is filtered out or checked against the payload.
 */
fun APIPaymentMethod.toOneClickCreditCardPaymentMethod(userPaymentCards: List<PaymentCard>) = OneClickCreditCardPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    userPaymentCards = userPaymentCards,
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Has the same shape as the one-click builder and is fed the same list by paymentMethodToDomain.
 */
fun APIPaymentMethod.toOneTimeCreditCardPaymentMethod(userPaymentCards: List<PaymentCard>) = OneTimeCreditCardPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    userPaymentCards = userPaymentCards,
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields.
 */
fun APIPaymentMethod.toP24NowPaymentMethod() = P24NowPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Maps exactly as P24 now does; only the class and the P24NOW_ZERO id set it apart.
 */
fun APIPaymentMethod.toP24NowZeroPaymentMethod() = P24NowZeroPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields.
 */
fun APIPaymentMethod.toP24LoanPaymentMethod() = P24LoanPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Mirrors the P24 loan mapping, with the P24LOAN_ZERO id.
 */
fun APIPaymentMethod.toP24LoanZeroPaymentMethod() = P24LoanZeroPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields. The provider's operator comes from provider.identifier, not from
 * this method's PAYPO id, so it can still be VELVAREN.
 */
fun APIPaymentMethod.toPayPoPaymentMethod() = PayPoPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields.
 */
fun APIPaymentMethod.toSantanderCreditPaymentMethod() = SantanderCreditPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Mirrors the Santander credit mapping, with the zero-variant id.
 */
fun APIPaymentMethod.toSantanderCreditZeroPaymentMethod() = SantanderCreditZeroPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Stores the request string as paymentRequestJson without parsing it, so its content passes
 * through unchecked. When paymentMethodToDomain found no request, the stored value is an empty
 * string.
 */
fun APIPaymentMethod.toGPayPaymentMethod(request: String) = GPayPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity(),
    paymentRequestJson = request
)

/**
 * Both VELVAREN_POCKET and VIRTUAL_ACCOUNT read the same virtualAccountAmount field. Here it is
 * required: if it is null, the !! throws a NullPointerException and the whole payment method fails
 * to map. It is not skipped and no zero amount is used in its place.
 */
fun APIPaymentMethod.toVelvarenPocketPaymentMethod() = VelvarenPocketPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    amount = virtualAccountAmount!!.toMoney(),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Unlike BANK_TRANSFER, this builder reads no bankTransferSettings, so any channels in the payload
 * are not carried over.
 */
fun APIPaymentMethod.toTraditionalBankTransferPaymentMethod() = TraditionalBankTransferPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * As with Velvaren Pocket, a missing virtualAccountAmount throws a NullPointerException at the !!.
 * The API payload must carry the amount whenever this id is sent.
 */
fun APIPaymentMethod.toVirtualAccountPaymentMethod() = VirtualAccountPaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    amount = virtualAccountAmount!!.toMoney(),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)

/**
 * Carries only the shared fields; the last id branch in paymentMethodToDomain comes here.
 */
fun APIPaymentMethod.toVisaMobilePaymentMethod() = VisaMobilePaymentMethod(
    id = id.paymentMethodIdToDomain(),
    name = name,
    subtitle = subtitle?.toMarkupString(),
    ribbon = titleRibbon?.toRibbon(),
    details = details?.let(::paymentMethodDetailsToDomain),
    iconUrl = ImageUrl(logoUrl),
    rationale = rationale?.toMarkupString(),
    provider = provider?.toPaymentEntity()
)
