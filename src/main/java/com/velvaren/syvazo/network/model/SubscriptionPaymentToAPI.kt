/*
 * Maps the subscription payment flow in both directions: domain requests become the API bodies for
 * purchase, validation, renewal and renewal validation, and API answers become domain states, pay
 * results, offers, default settings, renewal settings and the premium benefits sheet. The four
 * public request mappers share private toApiBody helpers for pay params, consents, the chosen
 * method and the method id, so a change to one helper reaches every body that uses it. On the
 * answer side, renewal settings are mapped by rebuilding a purchase settings object and running
 * the purchase mapping on it, so renewal and purchase share one path for cards, consents and
 * payment config.
 */
package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.APIAcceptedAgreement
import com.velvaren.syvazo.domain.APIRecurringPaymentConfig
import com.velvaren.syvazo.domain.APISubscription
import com.velvaren.syvazo.domain.APISubscriptionItem
import com.velvaren.syvazo.domain.APISubscriptionOffer
import com.velvaren.syvazo.domain.APISubscriptionPrice
import com.velvaren.syvazo.domain.APISubscriptionPurchaseDefaultSettings
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.consent.toAcceptedConsent
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferContent
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferPrice
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseFavouritesSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.payment.paymentMethodIdToDomain
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.network.retrofit.toUserInvoice
import com.velvaren.syvazo.domain.APIBlikParams
import com.velvaren.syvazo.domain.APIChosenBankTransfer
import com.velvaren.syvazo.domain.APIChosenCard
import com.velvaren.syvazo.domain.APIChosenDgc
import com.velvaren.syvazo.domain.APIChosenGiftCard
import com.velvaren.syvazo.domain.APIChosenPaymentMethod
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.APIPaymentEntity
import com.velvaren.syvazo.domain.APIPaymentMethodId
import com.velvaren.syvazo.domain.APIPaymentTransactionStatus
import com.velvaren.syvazo.domain.APISubscriptionPayParams
import com.velvaren.syvazo.domain.APISubscriptionPayResult
import com.velvaren.syvazo.domain.APISubscriptionPayment
import com.velvaren.syvazo.domain.APISubscriptionPaymentValidationSuccess
import com.velvaren.syvazo.domain.APISubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.APISubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.APISubscriptionState
import com.velvaren.syvazo.domain.APISubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionPayParams
import com.velvaren.syvazo.domain.subscription.SubscriptionPayResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultSuccess
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.APICurrentSubscriptionDetails
import com.velvaren.syvazo.domain.APISubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.APISubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsExpandable
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsSection
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalOption
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavings
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavingsProperty

// The subscription payment calls' bodies and answers, mapped as the held DomainToAPI.kt and
// mappers/subscription/SubscriptionAPIToDomain.kt map them (both read another generation of the
// payment domain); they replace this file once they compile.

internal fun SubscriptionPayment.toApiSubscriptionPaymentBody() = APISubscriptionPayment(
    payParams = payParams.toApiBody(),
    orderId = orderId.value,
    subscriptionId = subscriptionId.value,
    acceptedAgreements = acceptedConsents.map { it.toApiBody() }.toTypedArray(),
)

/**
 * The arguments are positional, current subscription id first and chosen method second, so they
 * must follow the order of the APISubscriptionValidatePaymentParams constructor.
 */
internal fun SubscriptionValidatePaymentParams.toApiSubscriptionValidateBody() =
    APISubscriptionValidatePaymentParams(currentSubscriptionId.value, chosenPaymentMethod.toApiBody())

/**
 * Unlike the purchase body, this carries the current subscription id and the invoice id instead of
 * a subscription id; the accepted consents go into the array in list order.
 */
internal fun SubscriptionRenewalPaymentParams.toApiSubscriptionRenewalPaymentBody() = APISubscriptionRenewalPaymentParams(
    orderId = orderId.value,
    paymentParams = paymentParams.toApiBody(),
    currentSubscriptionId = currentSubscriptionId.value,
    invoiceId = invoiceId.value,
    acceptedAgreements = acceptedConsents.map { it.toApiBody() }.toTypedArray(),
)

/**
 * The arguments are positional (order id, current subscription id, chosen method); if the
 * constructor's parameters were reordered, the two ids could be swapped without any compile error.
 */
internal fun SubscriptionRenewalValidatePaymentParams.toApiSubscriptionRenewalValidateBody() =
    APISubscriptionRenewalValidatePaymentParams(orderId.value, currentSubscriptionId.value, chosenPaymentMethod.toApiBody())

/** The codes typed in go along; a Google Pay token is never part of a subscription payment. */
private fun SubscriptionPayParams.toApiBody() = APISubscriptionPayParams(
    chosenPaymentMethod = chosenPaymentMethod.toApiBody(),
    authCode = codes.authenticationCode?.value,
    blikCode = codes.blik?.value,
    cvvCode = codes.cvv?.value,
)

/**
 * Each accepted consent is sent as its id plus its message text wrapped as markup.
 */
private fun AcceptedConsent.toApiBody() = APIAcceptedAgreement(id = consentId.value, message = APIMarkupString(message.value))

/** The chosen method's id and provider, with the card, bank channel, BLIK token, gift cards, e-card code or digital gift card the method pays with. */
internal fun ChosenPaymentMethod.toApiBody(): APIChosenPaymentMethod {
    // This base holds only the method id and the provider, which is null when the method has none.
    // Each branch below copies it and adds the one field its method pays with, so every other
    // field keeps the constructor's default.
    val chosen = APIChosenPaymentMethod(
        paymentMethodId = paymentMethod.id.toApiBody(),
        provider = paymentMethod.provider?.let { APIPaymentEntity(it.identifier) },
    )
    // The else branch means a subtype missing from this list sends only the id and provider, with
    // no compile error. Nullable sources stay absent: a new card with no card to charge sends no
    // chosenCard. Gift cards are sent as one number-and-pin entry per secret, in order.
    return when (this) {
        is NewCardChosenPaymentMethod -> chosen.copy(chosenCard = creditCardToCharge?.let { APIChosenCard(firstPaymentToken = it.token.value) })
        is OneClickCreditCardChosenPaymentMethod -> chosen.copy(chosenCard = APIChosenCard(uid = card.uid.value))
        is OneTimeCreditCardChosenPaymentMethod -> chosen.copy(chosenCard = paymentCard?.let { APIChosenCard(uid = it.uid.value) })
        is BankTransferPaymentChosenMethod -> chosen.copy(chosenBankTransfer = APIChosenBankTransfer(bankChannel.type.value))
        is BlikChosenPaymentMethod -> chosen.copy(blikParams = blikParams?.let { APIBlikParams(it.token.value, it.alias?.key) })
        is GiftCardChosenPaymentMethod -> chosen.copy(chosenGiftCards = secrets.secrets.map { APIChosenGiftCard(it.number.value, it.pin) }.toTypedArray())
        is EcardChosenPaymentMethod -> chosen.copy(chosenEcardCode = ecardCode?.code)
        is DigitalGiftCardChosenPaymentMethod -> chosen.copy(chosenDgc = digitalGiftCode?.let { APIChosenDgc(onlineCode = it.scratchCode, cardNumber = it.cardNumber) })
        else -> chosen
    }
}

/** The ids are the backend's, but for the card and P24 ones, which it spells otherwise. */
internal fun PaymentMethodId.toApiBody() = when (this) {
    // Only these six ids are renamed. Every other id goes through valueOf(name), which throws
    // IllegalArgumentException if APIPaymentMethodId has no constant with exactly the same name.
    // For example, ONE_CLICK_PAYMENT_CARD becomes ONE_CLICK_CREDIT_CARD, while an id with no
    // branch here must have a twin of the same name in the API enum.
    PaymentMethodId.ONE_CLICK_PAYMENT_CARD -> APIPaymentMethodId.ONE_CLICK_CREDIT_CARD
    PaymentMethodId.ONE_TIME_PAYMENT_CARD -> APIPaymentMethodId.ONE_TIME_CREDIT_CARD
    PaymentMethodId.P24LOAN -> APIPaymentMethodId.P24_LOAN
    PaymentMethodId.P24LOAN_ZERO -> APIPaymentMethodId.P24_LOAN_ZERO
    PaymentMethodId.P24NOW -> APIPaymentMethodId.P24_NOW
    PaymentMethodId.P24NOW_ZERO -> APIPaymentMethodId.P24_NOW_ZERO
    else -> APIPaymentMethodId.valueOf(name)
}

/**
 * PROCESSING and PROCESSING_RENEWAL both become SubscriptionProcessingState, so the domain cannot
 * tell that a renewal is in progress. This when has no else, so a new API state will not compile
 * until it is mapped here.
 */
internal fun APISubscriptionState.toSubscriptionState(): SubscriptionState = when (state) {
    APISubscriptionState.State.NOT_ACTIVE -> SubscriptionNotActiveState
    APISubscriptionState.State.PROCESSING, APISubscriptionState.State.PROCESSING_RENEWAL -> SubscriptionProcessingState
    APISubscriptionState.State.ACTIVE -> SubscriptionActiveState
}

/**
 * The API's FAILED becomes the domain's FAILURE. This when has no else, so a new API status must
 * be mapped here before the code compiles.
 */
internal fun APIPaymentTransactionStatus.toTransactionStatus() = when (this) {
    APIPaymentTransactionStatus.SUCCESS -> PaymentTransactionStatus.SUCCESS
    APIPaymentTransactionStatus.FAILED -> PaymentTransactionStatus.FAILURE
    APIPaymentTransactionStatus.PROCESSING -> PaymentTransactionStatus.PROCESSING
}

/**
 * The payment and CVV redirect URLs are wrapped only when present. The operator is matched by name
 * with valueOf, which throws if PaymentOperator lacks that name. The subscription order id is
 * passed through unchanged.
 */
internal fun APISubscriptionPayResult.toSubscriptionPayResult() = SubscriptionPayResult(
    paymentTransactionStatus = paymentTransactionStatus.toTransactionStatus(),
    paymentUrl = paymentUrl?.let(::PaymentUrl),
    cvvRedirectUrl = cvvRedirectUrl?.let(::CvvRedirectUrl),
    paymentOperator = PaymentOperator.valueOf(paymentOperator.name),
    subscriptionOrderId = subscriptionOrderId,
)

/** An accepted method: it needs the codes the backend names. */
internal fun APISubscriptionPaymentValidationSuccess.toSubscriptionPaymentResult(): SubscriptionPurchasePaymentResult =
    SubscriptionPurchasePaymentResultSuccess(
        requiredCodes.run { PaymentRequiredCodes(authCode = authCode, blikCode = blikCode, cvvCode = cvvCode, googlePayToken = googlePayToken) },
    )

/** The offer's variants in the backend's order, the preselected one marked. */
internal fun APISubscriptionOffer.toSubscriptionOfferContent() = SubscriptionOfferContent(
    subscriptions = subscriptions.map { it.toSubscriptionOffer() },
    imageUrls = imageUrl?.let { ImageUrls(ImageUrl(it.url), ImageUrl(it.darkModeUrl)) },
    regulationUrl = regulation.toMarkupString(),
)

/**
 * The id is wrapped and isSelected becomes preSelected. The description, billing period price and
 * ribbon stay null when the API leaves them out; only the total price is required.
 */
private fun APISubscription.toSubscriptionOffer() = SubscriptionOffer(
    id = SubscriptionVariantId(id),
    title = name,
    offerDescription = offerDescription?.toMarkupString(),
    totalOfferPrice = totalPrice.toSubscriptionOfferPrice(),
    billingPeriodPriceInfo = billingPeriodPrice?.toSubscriptionOfferPrice(),
    preSelected = isSelected,
    ribbon = ribbon?.toRibbon(),
)

/**
 * The price is converted, and its suffix is kept exactly as the API gives it.
 */
private fun APISubscriptionPrice.toSubscriptionOfferPrice() = SubscriptionOfferPrice(offerPrice.toPrice(), suffix)

/**
 * A variant's payment settings: its favourite invoices and cards, the payment config, and the
 * agreements with the recurring agreement of the current method; those accepted by default are
 * the accepted consents.
 */
internal fun APISubscriptionPurchaseDefaultSettings.toSubscriptionPaymentDefaultSettings(): SubscriptionPaymentDefaultSettings {
    // The cards are mapped once, and the same list fills the favourites and is passed to
    // toPaymentConfig.
    val cards = favourites.paymentCards.map { it.toPaymentCard() }
    // Every agreement becomes a consent, whether or not it is accepted by default.
    val consents = agreements.map { it.toConsent() }
    // find takes the first recurring config whose method equals the current payment method. If
    // none matches, or the match has no agreement, the result is null and nothing is added below.
    val recurringConsent = recurringPaymentConfigs.find { it.paymentMethod == paymentConfig.currentPaymentMethodId }
        ?.recurringPaymentAgreement?.toConsent()
    // supplementPaymentConfig is always null here. The recurring consent is left out of consents
    // and is only a candidate for acceptedConsents; with no agreements and no recurring match,
    // both lists are empty.
    return SubscriptionPaymentDefaultSettings(
        currentInvoiceId = currentInvoiceId?.let(::InvoiceId),
        chosenVariant = chosenSubscriptionOffer.toSubscriptionVariant(),
        favourites = SubscriptionPurchaseFavouritesSettings(favourites.invoices.map { it.toUserInvoice() }, cards),
        paymentConfig = paymentConfig.toPaymentConfig(cards),
        supplementPaymentConfig = null,
        recurringPaymentConfigs = recurringPaymentConfigs.map { it.toSubscriptionRecurringPaymentConfig() },
        requiredCodes = requiredCodes.toPaymentRequiredCodes(),
        consents = consents,
        acceptedConsents = (consents + listOfNotNull(recurringConsent)).mapNotNull { it.toAcceptedConsent() },
    )
}

/**
 * The name and title are required markup. The retail price, ribbon and description map to null
 * when the API leaves them out.
 */
internal fun APISubscriptionItem.toSubscriptionVariant() = SubscriptionVariant(
    id = SubscriptionVariantId(id),
    name = name.toMarkupString(),
    price = price.toMoney(),
    retailPrice = retailPrice?.toMoney(),
    ribbon = ribbon?.toRibbon(),
    isSelected = isSelected,
    title = title.toMarkupString(),
    description = description?.toMarkupString(),
)

/**
 * The method id is converted with paymentMethodIdToDomain; the consent is null when the config has
 * no recurring agreement.
 */
private fun APIRecurringPaymentConfig.toSubscriptionRecurringPaymentConfig() = SubscriptionRecurringPaymentConfig(
    paymentMethodId = paymentMethod.paymentMethodIdToDomain(),
    consent = recurringPaymentAgreement?.toConsent(),
)

/**
 * The renewal screen's settings: the renewal order's payment settings (as a variant's, with the
 * agreements it may lack), the savings summary and each subscription the user can renew to, paid
 * with the same favourite cards.
 */
internal fun APISubscriptionRenewalDefaultSettings.toSubscriptionRenewalDefaultSettings(): SubscriptionRenewalDefaultSettings {
    val purchase = defaultPurchaseSettings
    // The renewal's purchase fields are copied positionally into a purchase settings object, so
    // the argument order must follow that constructor. Missing agreements become an empty array,
    // which leaves consents empty. orderId and payButtonTitle are not part of it and are read from
    // purchase below.
    val settings = APISubscriptionPurchaseDefaultSettings(
        purchase.chosenSubscriptionOffer, purchase.favourites, purchase.paymentConfig, purchase.requiredCodes,
        purchase.nativeInvoiceCountry, purchase.recurringPaymentConfigs, purchase.agreements ?: emptyArray(), purchase.currentInvoiceId,
    ).toSubscriptionPaymentDefaultSettings()
    // Each renewal option's payment config is built with the favourite cards from the mapped
    // settings, so the options see the same cards as the renewal order.
    return SubscriptionRenewalDefaultSettings(
        defaultPurchaseSettings = settings,
        savings = subscriptionSummary.run {
            // The savings list the current subscription first, then each subscription in the API's
            // order; the URL is wrapped only when present.
            SubscriptionSavings(currentSubscription.toSavingsProperty(), subscriptions.map { it.toSavingsProperty() }, url?.let { WebUrl(it) })
        },
        available = availableSubscriptions.map { option ->
            SubscriptionRenewalOption(
                option.subscriptionItem.toSubscriptionVariant(),
                option.paymentConfig.toPaymentConfig(settings.favourites.paymentCards),
                option.recurringPaymentConfigs.map { it.toSubscriptionRecurringPaymentConfig() },
            )
        },
        orderId = OnlineOrderId(purchase.orderId),
        priceStatement = priceStatement?.toMarkupString(),
        regulations = regulations?.toMarkupString(),
        payButtonTitle = purchase.payButtonTitle,
    )
}

/**
 * The title is required, while the right value and icon URL map to null when absent.
 */
private fun APICurrentSubscriptionDetails.toSavingsProperty() =
    SubscriptionSavingsProperty(title.toMarkupString(), rightValue?.toMarkupString(), iconUrl?.let(::ImageUrl))

/** The premium benefits sheet: the logotype and each section's expandable benefits, in the backend's order. */
internal fun APISubscriptionPremiumBenefits.toSubscriptionPremiumBenefits() = SubscriptionPremiumBenefits(
    logotype = logotype.toImageUrls(),
    sections = sections.map { section ->
        SubscriptionPremiumBenefitsSection(
            section.header.toMarkupString(),
            section.expandables.map { SubscriptionPremiumBenefitsExpandable(it.asset.toImageUrls(), it.title.toMarkupString(), it.body.toMarkupString()) },
        )
    },
)
