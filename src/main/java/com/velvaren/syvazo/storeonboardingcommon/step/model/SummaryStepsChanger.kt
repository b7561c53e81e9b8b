package com.velvaren.syvazo.storeonboardingcommon.step.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The progress of the store onboarding steps in this session: steps that are not in the map are
 * still to do.
 */
class SummaryStepsChanger {
    private val mutableStates = MutableStateFlow<Map<SummaryStep, SummaryStepState>>(emptyMap())

    val states: StateFlow<Map<SummaryStep, SummaryStepState>> get() = mutableStates

    /** The user started the step. */
    fun changeStep(step: SummaryStep) {
        mutableStates.update { it + (step to SummaryStepState.PROCESSING) }
    }

    fun completeStep(step: SummaryStep) {
        mutableStates.update { it + (step to SummaryStepState.FINISHED) }
    }

    fun resetSteps() {
        mutableStates.value = emptyMap()
    }

    fun stateOf(step: SummaryStep): SummaryStepState = mutableStates.value[step] ?: SummaryStepState.TO_DO
}
