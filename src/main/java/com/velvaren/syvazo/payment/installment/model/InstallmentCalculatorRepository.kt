/*
 * Wraps three installment network requests as suspend functions, each switched onto the IO
 * dispatcher so callers can start them from the main thread. The class keeps no state of its own,
 * and results or exceptions from the network call come back to the caller unchanged.
 */
package com.velvaren.syvazo.payment.installment.model

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.network.Network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection, which costs little because the only field is the
 * network reference.
 */
@Factory
class InstallmentCalculatorRepository(
    private val network: Network
) {

    suspend fun requestCalculation(params: InstallmentCalculatorParams): InstallmentLoanTerms =
        withContext(Dispatchers.IO) {
            network.calculateInstallments(params)
        }

    /**
     * Same pattern as the general calculation, but sends checkout parameters to a separate network
     * call.
     */
    suspend fun requestCheckoutCalculation(params: InstallmentCheckoutCalculatorParams): InstallmentLoanTerms =
        withContext(Dispatchers.IO) {
            network.calculateCheckoutInstallments(params)
        }

    suspend fun requestInitialSettings(params: InstallmentCalculatorInitialSettingsParams): InstallmentCalculatorInitialSettings =
        withContext(Dispatchers.IO) {
            network.getInitialSettings(params)
        }
}
