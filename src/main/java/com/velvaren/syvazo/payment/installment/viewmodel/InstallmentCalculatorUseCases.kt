/*
 * Bundles the calculation, exclusion extraction and initial settings use cases into one injectable
 * holder, so a consumer takes a single dependency. Koin builds a new holder per request.
 */
package com.velvaren.syvazo.payment.installment.viewmodel

import com.velvaren.syvazo.payment.installment.usecases.CalculateInstallment
import com.velvaren.syvazo.payment.installment.usecases.ExtractExclusions
import com.velvaren.syvazo.payment.installment.usecases.LoadInitialSettings
import org.koin.core.annotation.Factory

@Factory
class InstallmentCalculatorUseCases(
    val calculateInstallment: CalculateInstallment,
    val extractExclusions: ExtractExclusions,
    val loadInitialSettings: LoadInitialSettings,
)
