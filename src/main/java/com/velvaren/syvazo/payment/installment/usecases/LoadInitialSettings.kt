/*
 * Wraps one repository request for the installment calculator's initial settings in a cold Flow of
 * Result: each collection calls requestInitialSettings and passes the outcome to emitValue. Any
 * exception is passed to emitFailure.
 */
package com.velvaren.syvazo.payment.installment.usecases

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.extension.emitFailure
import com.velvaren.syvazo.extension.emitValue
import com.velvaren.syvazo.payment.installment.model.InstallmentCalculatorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

@Factory
class LoadInitialSettings(
    private val repository: InstallmentCalculatorRepository,
) {
    operator fun invoke(
        params: InstallmentCalculatorInitialSettingsParams,
    ): Flow<Result<InstallmentCalculatorInitialSettings>> = flow<Result<InstallmentCalculatorInitialSettings>> {
        val result = repository.requestInitialSettings(params)
        emitValue(result)
    }.catch {
        emitFailure(it)
    }
}
