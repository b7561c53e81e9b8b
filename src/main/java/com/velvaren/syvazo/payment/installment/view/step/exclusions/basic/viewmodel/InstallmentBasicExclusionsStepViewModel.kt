/*
 * Holds the UI state for the basic exclusions step, built once by the injected factory from the
 * injected arguments and exposed as a read-only flow.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state.InstallmentBasicExclusionsStepFactory
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.view.InstallmentBasicExclusionsStepArgs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InstallmentBasicExclusionsStepViewModel(
    private val args: InstallmentBasicExclusionsStepArgs,
    private val factory: InstallmentBasicExclusionsStepFactory,
) : MviViewModel<InstallmentBasicExclusionsEvent>() {
    /**
     * State is computed when the view model is constructed, and nothing in this class writes to
     * mutableState afterwards, so it keeps this initial value.
     */
    private val mutableState = MutableStateFlow(factory.createUiState(args))
    val state = mutableState.asStateFlow()
}
