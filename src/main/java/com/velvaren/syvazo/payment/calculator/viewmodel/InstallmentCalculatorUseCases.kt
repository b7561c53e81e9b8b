/*
 * Holds the checkout installment calculation use case for injection, with Koin's Factory
 * annotation giving a new holder per request.
 */
package com.velvaren.syvazo.payment.calculator.viewmodel

import com.velvaren.syvazo.payment.installment.usecases.CalculateCheckoutInstallment
import org.koin.core.annotation.Factory

@Factory
class InstallmentCalculatorUseCases(
    val calculateCheckoutInstallment: CalculateCheckoutInstallment,
)
