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

    /** The user did the step in its screen (a verified number, a joined subscription), so the onboarding moves on. */
    fun changeStep(step: SummaryStep) = completeStep(step)

    fun completeStep(step: SummaryStep) {
        mutableStates.update { it + (step to SummaryStepState.FINISHED) }
    }

    fun resetSteps() {
        mutableStates.value = emptyMap()
    }

    fun stateOf(step: SummaryStep): SummaryStepState = mutableStates.value[step] ?: SummaryStepState.TO_DO
}
