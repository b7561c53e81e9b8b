/*
 * Converts network payment responses into domain payment types. The two toPaymentConfig entry
 * points share one path: each method availability is mapped using the user's saved cards, and bank
 * channels are read from the bank-transfer entry. The chosen channel, card and method are then
 * looked up in those mapped lists, and toChosenPaymentMethod combines them into the selection. The
 * remaining functions are one-to-one converters for cities, chatbot data, banners, operators,
 * statuses, gift cards, required codes and saved cards.
 */
package com.velvaren.syvazo.network.model.mappers.payment

import com.velvaren.syvazo.domain.API2PaymentConfig
import com.velvaren.syvazo.domain.APIAddCreditCardResponse
import com.velvaren.syvazo.domain.APIChatbotAuthorizationData
import com.velvaren.syvazo.domain.APICities
import com.velvaren.syvazo.domain.APICity
import com.velvaren.syvazo.domain.APICreditCard
import com.velvaren.syvazo.domain.APIPaymentBanner
import com.velvaren.syvazo.domain.APIPaymentCardAdditionStatus
import com.velvaren.syvazo.domain.APIPaymentConfig
import com.velvaren.syvazo.domain.APIPaymentMethodAvailability
import com.velvaren.syvazo.domain.APIPaymentMethodEncouragement
import com.velvaren.syvazo.domain.APIPaymentMethodId
import com.velvaren.syvazo.domain.APIPaymentOperator
import com.velvaren.syvazo.domain.APIPaymentRequiredCodes
import com.velvaren.syvazo.domain.APIPaymentTransactionStatus
import com.velvaren.syvazo.domain.APIRichPaymentBanner
import com.velvaren.syvazo.domain.APIValidatedGiftCard
import com.velvaren.syvazo.domain.APIValidatedGiftCards
import com.velvaren.syvazo.domain.address.delivery.Cities
import com.velvaren.syvazo.domain.address.delivery.City
import com.velvaren.syvazo.domain.chatbot.ChatbotAuthorizationData
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.PaymentBanner
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.RichPaymentBanner
import com.velvaren.syvazo.domain.payment.ValidatedGiftCard
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.MasterPassChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.MasterPassPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodEncouragement
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.SantanderCreditChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobileChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobilePaymentMethod
import com.velvaren.syvazo.domain.payment.paycards.AddCreditCardResponse
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.network.model.toBottomSheetDetails
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.mappers.ui_components.toMarkupInfoBanner
import com.velvaren.syvazo.network.model.mappers.installment.toInstallmentPaymentMethods

/**
 * Reads the current selection from the nested chosenPaymentMethod object, which may be null; every
 * lookup below then yields null and the config has no chosen method. Unlike the APIPaymentConfig
 * variant, this one supplies validated gift cards, a Google Pay request from the response,
 * installment methods and a payment banner.
 */
fun API2PaymentConfig.toPaymentConfig(availableCards: List<PaymentCard>): PaymentConfig {
    // availableMethods is built first because findPaymentMethod searches it, so the chosen method
    // is always one of these mapped instances rather than a separate copy.
    val availableMethods = availablePaymentMethods.map { it.toPaymentMethodAvailability(availableCards) }
    // Channels come only from the bank-transfer entry of the same array, so selectedChannel can
    // only be one of that method's channels.
    val availableChannels = availablePaymentMethods.toBankChannels()
    // If the chosen method is not a bank transfer, or has no channel type, the null receiver makes
    // findBankChannel return null.
    val selectedChannel = chosenPaymentMethod?.bankTransfer?.channelType.findBankChannel(availableChannels)
    // Null when no uid was sent or the uid matches none of availableCards; a card missing from the
    // given list is never created from the response.
    val selectedCard = chosenPaymentMethod?.paymentCard?.uid.findPaymentCard(availableCards)
    val googlePayConfiguration = chosenPaymentMethod?.googlePayPaymentRequest
    // The id resolves only to a method that is listed and marked available; an unavailable or
    // unlisted id gives null, and toChosenPaymentMethod on null returns null.
    val method = chosenPaymentMethod?.paymentMethodId?.paymentMethodIdToDomain().findPaymentMethod(availableMethods)
    // Gift cards are only read in this variant; toChosenPaymentMethod passes them only to
    // GiftCardPaymentMethod.
    val giftCards = chosenPaymentMethod?.giftCards?.toValidatedGiftCards()
    // currentPaymentCard is set from selectedCard whatever method was chosen, so it can hold a
    // card even when the chosen method is not a card method.
    return PaymentConfig(
        availableMethods = availableMethods,
        paymentReturnUrl = PaymentReturnUrl(paymentReturnUrl),
        chosenPaymentMethod = method.toChosenPaymentMethod(
            selectedChannel = selectedChannel,
            selectedCard = selectedCard,
            giftCards = giftCards,
            googlePayConfiguration = googlePayConfiguration
        ),
        cardsOperator = this.cardsOperator.toPaymentOperator(),
        currentPaymentCard = selectedCard,
        paymentMethodEncouragement = paymentMethodEncouragement?.toPaymentMethodEncouragement(),
        excludedPaymentMethodsReasoning = excludedPaymentMethodsReasoning?.toBottomSheetDetails(),
        installmentPaymentMethods = installmentPaymentMethods?.toInstallmentPaymentMethods(),
        paymentBanner = infoBanner?.toPaymentBanner()
    )
}

/**
 * Older flat response where the current method id, channel type and card uid sit at the top level.
 * Gift cards are always null, and the Google Pay request is taken from the resolved method itself
 * instead of the response.
 */
fun APIPaymentConfig.toPaymentConfig(availableCards: List<PaymentCard>): PaymentConfig {
    val availableMethods = paymentMethods.map { it.toPaymentMethodAvailability(availableCards) }
    val availableChannels = paymentMethods.toBankChannels()
    val selectedChannel = this.currentPaymentChannelType.findBankChannel(availableChannels)
    val selectedCard = currentPaymentCardUid.findPaymentCard(availableCards)
    // Same rule as the other variant: the id must match a listed method whose availability flag is
    // true, otherwise there is no chosen method.
    val method = this.currentPaymentMethodId?.paymentMethodIdToDomain().findPaymentMethod(availableMethods)
    return PaymentConfig(
        availableMethods = availableMethods,
        paymentReturnUrl = PaymentReturnUrl(paymentReturnUrl),
        chosenPaymentMethod = method.toChosenPaymentMethod(
            selectedChannel = selectedChannel,
            selectedCard = selectedCard,
            giftCards = null,
            googlePayConfiguration = method.gPayConfiguration()
        ),
        cardsOperator = this.cardsOperator.toPaymentOperator(),
        currentPaymentCard = selectedCard,
        paymentMethodEncouragement = paymentMethodEncouragement?.toPaymentMethodEncouragement(),
        excludedPaymentMethodsReasoning = excludedPaymentMethodsReasoning?.toBottomSheetDetails()
    )
}

/**
 * Yields the method's own request JSON only for a GPayPaymentMethod; any other method, or null,
 * gives null, so a GPay selection here ends up with the same JSON it already carried.
 */
private fun PaymentMethod?.gPayConfiguration() = (this as? GPayPaymentMethod)?.paymentRequestJson

/**
 * Null in gives null out; a type that none of the channels has also gives null, and the first
 * matching channel wins if several share a type.
 */
private fun String?.findBankChannel(
    availableChannels: List<BankChannel>
): BankChannel? = this?.let {
    // The raw string is wrapped so it compares against BankChannel.type by value type rather than
    // as a plain string.
    BankChannelType(it)
}?.let { channelType ->
    availableChannels.find { availableChannel -> availableChannel.type == channelType }
}

/**
 * Returns the first entry whose id matches and whose isAvailable is true, e.g. id BLIK listed with
 * isAvailable false returns null even though the method is present.
 */
private fun PaymentMethodId?.findPaymentMethod(availableMethods: List<PaymentMethodAvailability>) = this?.let { methodId ->
    availableMethods.find {
        // Both conditions must hold; dropping the availability check would allow preselecting a
        // method the user cannot pay with.
        it.paymentMethod.id == methodId && it.isAvailable
    }?.paymentMethod
}

/**
 * Null uid or no matching saved card gives null; matching is by PaymentCardUid equality.
 */
private fun String?.findPaymentCard(
    availableCards: List<PaymentCard>
): PaymentCard? = this?.let {
    // Wrapping into PaymentCardUid lets the lookup compare against each card's uid field directly.
    PaymentCardUid(it)
}?.let { cardUid ->
    availableCards.find { availableCard -> availableCard.uid == cardUid }
}

/**
 * Only the first BANK_TRANSFER entry is used; if it is absent or its settings or channels are
 * null, the result is an empty list.
 */
private fun Array<APIPaymentMethodAvailability>.toBankChannels(): List<BankChannel> = find {
    it.paymentMethod.id == APIPaymentMethodId.BANK_TRANSFER
}?.paymentMethod?.bankTransferSettings?.channels?.map {
    // Each network channel is converted individually, keeping the server's order.
    it.toBankChannel()
} ?: emptyList()

/**
 * availableCards is passed through so card-based methods can be built with the user's cards; a
 * null description becomes an empty string and the tooltip stays null when absent.
 */
fun APIPaymentMethodAvailability.toPaymentMethodAvailability(availableCards: List<PaymentCard>) = PaymentMethodAvailability(
    paymentMethod = paymentMethod.paymentMethodToDomain(availableCards),
    isAvailable = availability,
    description = description.orEmpty(),
    tooltip = tooltip?.toTooltipDetails()
)

/**
 * Turns the resolved method into a selection. A bank transfer without a selected channel yields
 * null, card methods fall back to a new-card selection when no card was found, BLIK starts without
 * parameters, and a null receiver or any type not listed yields null.
 */
private fun PaymentMethod?.toChosenPaymentMethod(
    selectedChannel: BankChannel?,
    selectedCard: PaymentCard?,
    giftCards: ValidatedGiftCards?,
    googlePayConfiguration: String?
): ChosenPaymentMethod? = when (this) {
    is OnDeliveryPaymentMethod -> DeliveryChosenPaymentMethod(
        paymentMethod = this
    )

    is BankTransferPaymentMethod -> selectedChannel?.let {
        // Reached only when selectedChannel is non-null, so a bank-transfer selection always
        // carries a channel.
        BankTransferPaymentChosenMethod(
            paymentMethod = this,
            bankChannel = it
        )
    }

    is OneClickCreditCardPaymentMethod -> toOneClickCreditCardChosenPaymentMethod(selectedCard)
    is OneTimeCreditCardPaymentMethod -> when (selectedCard) {
        // With no matching saved card, a one-time card selection becomes a new-card entry instead
        // of a card-bound one.
        null -> NewCardChosenPaymentMethod.fromOneTimeCreditCard(this@toChosenPaymentMethod)
        else -> OneTimeCreditCardChosenPaymentMethod(
            paymentMethod = this,
            paymentCard = selectedCard
        )
    }

    is BlikPaymentMethod -> BlikChosenPaymentMethod(
        paymentMethod = this,
        blikParams = null
    )

    is MasterPassPaymentMethod -> MasterPassChosenPaymentMethod(
        paymentMethod = this
    )

    is VirtualAccountPaymentMethod -> VirtualAccountChosenPaymentMethod(
        paymentMethod = this
    )

    is VelvarenPocketPaymentMethod -> VelvarenPocketChosenPaymentMethod(
        paymentMethod = this
    )

    is GPayPaymentMethod -> toGPayChosenPaymentMethod(googlePayConfiguration)
    is EcardPaymentMethod -> EcardChosenPaymentMethod.fromEcard(this)
    is DigitalGiftCardPaymentMethod -> DigitalGiftCardChosenPaymentMethod.fromDigitalGiftCard(this)
    is GiftCardPaymentMethod -> GiftCardChosenPaymentMethod(this, giftCards)
    is LoanZeroPaymentMethod -> LoanZeroChosenPaymentMethod(paymentMethod = this)
    is PayPoPaymentMethod -> PayPoChosenPaymentMethod(paymentMethod = this)
    is P24NowPaymentMethod -> P24NowChosenPaymentMethod(paymentMethod = this)
    is P24NowZeroPaymentMethod -> P24NowZeroChosenPaymentMethod(paymentMethod = this)
    is TraditionalBankTransferPaymentMethod -> TraditionalBankTransferChosenPaymentMethod(paymentMethod = this)
    is P24LoanPaymentMethod -> P24LoanChosenPaymentMethod(paymentMethod = this)
    is P24LoanZeroPaymentMethod -> P24LoanZeroChosenPaymentMethod(paymentMethod = this)
    is SantanderCreditPaymentMethod -> SantanderCreditChosenPaymentMethod(paymentMethod = this)
    is SantanderCreditZeroPaymentMethod -> SantanderCreditZeroChosenPaymentMethod(paymentMethod = this)
    is VisaMobilePaymentMethod -> VisaMobileChosenPaymentMethod(paymentMethod = this)
    else -> null
}

// A given configuration replaces the one the method carries.
private fun GPayPaymentMethod.toGPayChosenPaymentMethod(
    googlePayConfiguration: String?
): ChosenPaymentMethod = this
    .let { paymentMethod ->
        googlePayConfiguration?.let { paymentMethod.copy(paymentRequestJson = it) } ?: paymentMethod
    }
    .let { paymentMethod ->
        GPayChosenPaymentMethod(
            paymentMethod = paymentMethod,
            paymentConfiguration = googlePayConfiguration
        )
    }

/**
 * Same fallback as for one-time cards: a found card gives a card-bound one-click selection,
 * otherwise a new-card selection built from this method.
 */
private fun OneClickCreditCardPaymentMethod.toOneClickCreditCardChosenPaymentMethod(
    selectedCard: PaymentCard?
): ChosenPaymentMethod = when (selectedCard) {
    // The labelled this refers to the one-click method receiver, which fromOneClickCreditCard
    // needs to build the new-card selection.
    null -> NewCardChosenPaymentMethod.fromOneClickCreditCard(this@toOneClickCreditCardChosenPaymentMethod)
    else -> OneClickCreditCardChosenPaymentMethod(
        paymentMethod = this,
        card = selectedCard
    )
}

/**
 * Keeps the server's order and converts each city by name only.
 */
fun APICities.toCities() = Cities(cities = cities.map { it.toCity() })

fun APICity.toCity() = City(name = name)

/**
 * The token is copied unchanged into the domain object.
 */
fun APIChatbotAuthorizationData.toChatbotAuthorizationData() = ChatbotAuthorizationData(token = token)

/**
 * Both parts are required and are converted through the shared UI mappers for markup banners and
 * bottom sheets.
 */
fun APIPaymentBanner.toPaymentBanner() = PaymentBanner(
    infoBanner = infoBanner.toMarkupInfoBanner(),
    bottomSheet = bottomSheet.toBottomSheetDetails(),
)

/**
 * Any value other than the four listed throws IllegalStateException naming it, which aborts the
 * calling conversion such as toPaymentConfig or toAddCreditCardResponse.
 */
fun APIPaymentOperator.toPaymentOperator() = when (this) {
    APIPaymentOperator.PAYU -> PaymentOperator.PAYU
    APIPaymentOperator.VELVAREN -> PaymentOperator.VELVAREN
    APIPaymentOperator.PAYPO -> PaymentOperator.PAYPO
    APIPaymentOperator.P24 -> PaymentOperator.P24
    else -> error("Unknown payment operator: $this")
}

/**
 * The when has no else, so it must cover every enum entry; a new API status stops compilation
 * until it is mapped here.
 */
fun APIPaymentTransactionStatus.toPaymentTransactionStatus() = when (this) {
    APIPaymentTransactionStatus.SUCCESS -> PaymentTransactionStatus.SUCCESS
    // The network name FAILED corresponds to the domain name FAILURE.
    APIPaymentTransactionStatus.FAILED -> PaymentTransactionStatus.FAILURE
    APIPaymentTransactionStatus.PROCESSING -> PaymentTransactionStatus.PROCESSING
}

/**
 * Missing item or subscription id lists become empty lists, so consumers never receive null
 * collections.
 */
fun APIRichPaymentBanner.toRichPaymentBanner() = RichPaymentBanner(
    infoBanner = infoBanner.toMarkupInfoBanner(),
    cartItems = cartItems?.map { CartItemId(it) } ?: emptyList(),
    subscriptions = subscriptions?.map { SubscriptionVariantId(it) } ?: emptyList()
)

/**
 * cardId is wrapped as a GiftCardNumber; code and charge are required markup, and only the footer
 * may be null.
 */
private fun APIValidatedGiftCard.toValidatedGiftCard() = ValidatedGiftCard(
    id = GiftCardNumber(cardId),
    code = code.toMarkupString(),
    charge = charge.toMarkupString(),
    footer = footer?.toMarkupString()
)

/**
 * A null cards list becomes empty, while allowAddAnother is copied as sent.
 */
private fun APIValidatedGiftCards.toValidatedGiftCards() = ValidatedGiftCards(
    allowAddAnother = allowAddAnother,
    footer = footer?.toMarkupString(),
    cards = cards?.map { it.toValidatedGiftCard() } ?: emptyList()
)

/**
 * All four codes are copied unchanged, with no validation or conversion.
 */
fun APIPaymentRequiredCodes.toPaymentRequiredCodes() = PaymentRequiredCodes(
    authCode = authCode,
    blikCode = blikCode,
    cvvCode = cvvCode,
    googlePayToken = googlePayToken
)

/**
 * The method id goes through the same id conversion used for the chosen method, so it can be
 * compared with mapped PaymentMethod ids.
 */
fun APIPaymentMethodEncouragement.toPaymentMethodEncouragement() = PaymentMethodEncouragement(
    paymentMethodId = paymentMethodId.paymentMethodIdToDomain(),
    description = description.toMarkupString(),
    actionText = actionText,
    ribbon = titleRibbon?.toRibbon()
)

/**
 * Optional URLs are wrapped only when present, and the operator conversion throws on an unknown
 * operator, failing the whole response.
 */
fun APIAddCreditCardResponse.toAddCreditCardResponse() = AddCreditCardResponse(
    card = card.toPaymentCard(),
    paymentUrl = paymentUrl?.let { PaymentUrl(it) },
    cvvRedirectUrl = cvvRedirectUrl?.let { CvvRedirectUrl(it) },
    paymentOperator = paymentOperator.toPaymentOperator(),
    paymentReturnUrl = paymentReturnUrl?.let { PaymentReturnUrl(it) }
)

/**
 * The expiry string joins month and year with a slash exactly as received, so month 07 and year 27
 * give "07/27", and any padding depends on the input. The issuer is derived from the raw type by
 * PaymentCardIssuer.fromType.
 */
fun APICreditCard.toPaymentCard() = PaymentCard(
    uid = PaymentCardUid(uid),
    number = PaymentCardNumber(number),
    issuer = PaymentCardIssuer.fromType(rawType = type),
    cardName = cardName,
    expirationDateInCardFormat = "$expDateMonth/$expDateYear",
    blocked = blocked
)

/**
 * Exhaustive like the transaction status mapping: every API addition status has a same-named
 * domain status, and a new entry stops compilation until it is mapped.
 */
fun APIPaymentCardAdditionStatus.toPaymentCardAdditionStatus() = when (this) {
    APIPaymentCardAdditionStatus.OK -> PaymentCardAdditionStatus.OK
    APIPaymentCardAdditionStatus.ERROR -> PaymentCardAdditionStatus.ERROR
    APIPaymentCardAdditionStatus.IN_PROGRESS -> PaymentCardAdditionStatus.IN_PROGRESS
}
