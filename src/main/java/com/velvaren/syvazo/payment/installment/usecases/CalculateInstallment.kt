/*
 * Wraps the general installment calculation in a flow of Result, like the checkout variant but
 * calling requestCalculation with InstallmentCalculatorParams.
 */
package com.velvaren.syvazo.payment.installment.usecases

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.extension.emitFailure
import com.velvaren.syvazo.extension.emitValue
import com.velvaren.syvazo.payment.installment.model.InstallmentCalculatorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

@Factory
class CalculateInstallment(
    private val repository: InstallmentCalculatorRepository
) {

    /**
     * The request is made only when the flow is collected, and again on each collection; catch
     * sits after the builder so a repository exception becomes an emitted failure.
     */
    operator fun invoke(params: InstallmentCalculatorParams): Flow<Result<InstallmentLoanTerms>> = flow {
        val terms = repository.requestCalculation(params)
        emitValue(terms)
    }.catch { cause ->
        emitFailure(cause)
    }
}
