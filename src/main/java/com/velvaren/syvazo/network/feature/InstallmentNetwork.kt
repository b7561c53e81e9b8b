/*
 * Declares three installment calculations, each a suspend function that takes one params object
 * and returns its result directly, so a failure can only surface as an exception thrown at the
 * call site, not as a wrapped error value.
 */
package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms

/**
 * Unlike the Rx-based networks, these suspend, so callers run them in a coroutine.
 */
interface InstallmentNetwork {
    /**
     * Takes checkout-specific params, yet returns the same InstallmentLoanTerms type as
     * calculateInstallments.
     */
    suspend fun calculateCheckoutInstallments(params: InstallmentCheckoutCalculatorParams): InstallmentLoanTerms
    /**
     * Returns settings rather than loan terms, from its own params type.
     */
    suspend fun getInitialSettings(params: InstallmentCalculatorInitialSettingsParams): InstallmentCalculatorInitialSettings
    suspend fun calculateInstallments(params: InstallmentCalculatorParams): InstallmentLoanTerms
}
