package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentSuccess
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodEncouragement
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.purchase.cart.CartFormError
import com.velvaren.syvazo.domain.purchase.payment.PaymentMethodRationale

/**
 * The payment part of a purchase: the methods offered and whether each can be chosen, the chosen
 * one, the return address, the card operator and card, and the texts and banners around them.
 */
data class PaymentConfig(
    val availableMethods: List<PaymentMethodAvailability>,
    val paymentReturnUrl: PaymentReturnUrl,
    val chosenPaymentMethod: ChosenPaymentMethod?,
    val paymentError: CartFormError? = null,
    val cardsOperator: PaymentOperator,
    val currentPaymentCard: PaymentCard?,
    val paymentMethodEncouragement: PaymentMethodEncouragement?,
    val excludedPaymentMethodsReasoning: BottomSheetDetails?,
    val errorRationale: PaymentMethodRationale? = null,
    val installmentPaymentMethods: InstallmentPaymentMethods? = null,
    val paymentBanner: PaymentBanner? = null,
) {

    /** This configuration with [method] chosen. */
    fun updateSelectedMethod(method: ChosenPaymentMethod): PaymentConfig = copy(chosenPaymentMethod = method)

    /**
     * This configuration, as the backend answered it for [sent], with what [sent] carried that the
     * answer names no more: the new card, the e-card code or the digital gift card of the same method.
     */
    fun keepingDetailsOf(sent: ChosenPaymentMethod?): PaymentConfig = when (val chosen = chosenPaymentMethod) {
        is NewCardChosenPaymentMethod -> (sent as? NewCardChosenPaymentMethod)?.takeIf { it.paymentMethod.id == chosen.paymentMethod.id }
            ?.let { chosen.copy(creditCardToCharge = it.creditCardToCharge) }
        is EcardChosenPaymentMethod -> (sent as? EcardChosenPaymentMethod)?.let { chosen.copy(ecardCode = it.ecardCode) }
        is DigitalGiftCardChosenPaymentMethod -> (sent as? DigitalGiftCardChosenPaymentMethod)?.let { chosen.copy(digitalGiftCode = it.digitalGiftCode) }
        else -> null
    }?.let(::updateSelectedMethod) ?: this

    /** Whether [method] pays in installments here. */
    fun isInstallment(method: ChosenPaymentMethod): Boolean =
        installmentPaymentMethods?.paymentMethods?.contains(method.paymentMethod.id) == true

    companion object {
        /**
         * The supplement's configuration once an order's renewal check asks for one: the methods the
         * check offers, none chosen yet, with the primary configuration's return address, operator and card.
         */
        fun createSupplementConfig(settings: PurchaseOrderPaymentSettings, result: ValidateRenewalOrderPaymentSuccess): PaymentConfig =
            settings.primaryPaymentConfig.let { primary ->
                PaymentConfig(
                    availableMethods = result.supplementPaymentMethods.orEmpty(),
                    paymentReturnUrl = primary.paymentReturnUrl,
                    chosenPaymentMethod = null,
                    cardsOperator = primary.cardsOperator,
                    currentPaymentCard = primary.currentPaymentCard,
                    paymentMethodEncouragement = null,
                    excludedPaymentMethodsReasoning = null,
                )
            }
    }
}
