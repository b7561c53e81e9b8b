/*
 * Actions for the installment methods list, each naming the payment method it concerns.
 */
package com.velvaren.syvazo.payment.installment.viewmodel

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId

sealed interface InstallmentMethodsAction {
    data class MethodClick(val id: PaymentMethodId) : InstallmentMethodsAction
    data class TooltipClick(val id: PaymentMethodId) : InstallmentMethodsAction
}
