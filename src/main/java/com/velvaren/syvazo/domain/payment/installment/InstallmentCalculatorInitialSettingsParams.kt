/*
 * Input for loading the calculator's initial settings: cart products plus subscriptions.
 */
package com.velvaren.syvazo.domain.payment.installment

data class InstallmentCalculatorInitialSettingsParams(
    val products: List<InstallmentCalculatorProduct>,
    val subscriptions: List<InstallmentCalculatorSubscription>,
)
