package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams

/**
 * Unlike the Rx-based networks, these suspend and return Any, so callers run them in a coroutine
 * and cast.
 */
interface InstallmentNetwork {
    suspend fun calculateCheckoutInstallments(params: InstallmentCheckoutCalculatorParams): Any
    suspend fun getInitialSettings(params: InstallmentCalculatorInitialSettingsParams): Any
    suspend fun calculateInstallments(params: InstallmentCalculatorParams): Any
}
