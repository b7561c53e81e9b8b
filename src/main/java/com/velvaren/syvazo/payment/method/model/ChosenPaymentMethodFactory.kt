/*
 * Maps each payment method to its starting choice, with one branch per method type. The when has
 * no else branch, so PaymentMethod is sealed and a new subtype stops compilation until it gets a
 * branch here. The fast bank transfer alone yields null; the bank channels screen builds that
 * choice together with its channel.
 */
package com.velvaren.syvazo.payment.method.model

import com.velvaren.syvazo.domain.payment.method.*
import org.koin.core.annotation.Factory

/**
 * Makes the choice of a payment method picked as it is, with nothing entered yet (no card, code,
 * gift card or BLIK token). A fast bank transfer can't be chosen without its bank channel: null.
 */
@Factory
class ChosenPaymentMethodFactory {

    /**
     * Choices that take later input, such as GPay, BLIK and the gift card, start with null for it,
     * while the card, e-card and digital gift card choices are built through their named factory
     * functions.
     */
    fun create(method: PaymentMethod): ChosenPaymentMethod? = when (method) {
        is BankTransferPaymentMethod -> null
        is OnDeliveryPaymentMethod -> DeliveryChosenPaymentMethod(method)
        is OneClickCreditCardPaymentMethod -> NewCardChosenPaymentMethod.fromOneClickCreditCard(method)
        is OneTimeCreditCardPaymentMethod -> NewCardChosenPaymentMethod.fromOneTimeCreditCard(method)
        is GPayPaymentMethod -> GPayChosenPaymentMethod(method, null)
        is BlikPaymentMethod -> BlikChosenPaymentMethod(method, null)
        is DigitalGiftCardPaymentMethod -> DigitalGiftCardChosenPaymentMethod.fromDigitalGiftCard(method)
        is EcardPaymentMethod -> EcardChosenPaymentMethod.fromEcard(method)
        is GiftCardPaymentMethod -> GiftCardChosenPaymentMethod(method, null)
        is LoanZeroPaymentMethod -> LoanZeroChosenPaymentMethod(method)
        is MasterPassPaymentMethod -> MasterPassChosenPaymentMethod(method)
        is P24NowPaymentMethod -> P24NowChosenPaymentMethod(method)
        is P24NowZeroPaymentMethod -> P24NowZeroChosenPaymentMethod(method)
        is P24LoanPaymentMethod -> P24LoanChosenPaymentMethod(method)
        is P24LoanZeroPaymentMethod -> P24LoanZeroChosenPaymentMethod(method)
        is PayPoPaymentMethod -> PayPoChosenPaymentMethod(method)
        is SantanderCreditPaymentMethod -> SantanderCreditChosenPaymentMethod(method)
        is SantanderCreditZeroPaymentMethod -> SantanderCreditZeroChosenPaymentMethod(method)
        is TraditionalBankTransferPaymentMethod -> TraditionalBankTransferChosenPaymentMethod(method)
        is VisaMobilePaymentMethod -> VisaMobileChosenPaymentMethod(method)
        is VelvarenPocketPaymentMethod -> VelvarenPocketChosenPaymentMethod(method)
        is VirtualAccountPaymentMethod -> VirtualAccountChosenPaymentMethod(method)
    }
}
