/*
 * Asks the installment calculator repository for checkout loan terms inside a cold flow and emits
 * the outcome as a Result, so a failed request reaches the collector as a value rather than as a
 * thrown exception.
 */
package com.velvaren.syvazo.payment.installment.usecases

import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.extension.emitFailure
import com.velvaren.syvazo.extension.emitValue
import com.velvaren.syvazo.payment.installment.model.InstallmentCalculatorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

@Factory
class CalculateCheckoutInstallment(
    private val repository: InstallmentCalculatorRepository
) {

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the repository
     * request; an exception from requestCheckoutCalculation is passed to emitFailure by the catch
     * below.
     */
    operator fun invoke(params: InstallmentCheckoutCalculatorParams): Flow<Result<InstallmentLoanTerms>> = flow {
        val terms = repository.requestCheckoutCalculation(params)
        emitValue(terms)
    }.catch { cause ->
        emitFailure(cause)
    }
}
