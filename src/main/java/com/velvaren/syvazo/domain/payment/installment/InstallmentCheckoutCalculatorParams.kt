/*
 * Checkout calculator input that points to a cart, its delivery details and the chosen payment
 * method instead of listing products; the loan term is nullable.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails

data class InstallmentCheckoutCalculatorParams(
    val cartId: CartId,
    val cartDeliveryDetails: CartDeliveryDetails,
    val selectedPaymentMethodId: PaymentMethodId,
    val selectedLoanTermInMonths: Int?,
)
