/*
 * Links one placeholder to a list of payment method identifiers, which may be empty.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId

data class InstallmentPaymentMethods(
    val placeholder: InstallmentPaymentMethodPlaceholder,
    val paymentMethods: List<PaymentMethodId>
)
