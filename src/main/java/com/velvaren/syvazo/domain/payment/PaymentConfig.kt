package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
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
}
