/*
 * Input for recalculating installments from products and subscriptions, with a required variant
 * and an optional loan term.
 */
package com.velvaren.syvazo.domain.payment.installment

data class InstallmentCalculatorParams(
    val products: List<InstallmentCalculatorProduct>,
    val selectedVariantId: InstallmentVariantId,
    val selectedLoanTermInMonths: Int?,
    val subscriptions: List<InstallmentCalculatorSubscription>,
)
