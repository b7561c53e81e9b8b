package com.velvaren.syvazo.storeonboarding.summary.viewmodel

import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepConfig
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepState
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepStatus

/**
 * Makes the summary's step configs from the steps' states: the phone number and location steps are
 * asked for, in that order; joining the free subscription is not, as no screen of the store
 * onboarding opens it. A step with no state is still to do.
 */
class SummaryStepConfigsCreator {

    fun create(states: Map<SummaryStep, SummaryStepState>): List<SummaryStepConfig> =
        SummaryStep.values().map { step ->
            SummaryStepConfig(
                step = step,
                status = if (step == SummaryStep.JOIN_SUBSCRIPTION_FREE) SummaryStepStatus.DISABLED else SummaryStepStatus.ENABLED,
                state = states[step] ?: SummaryStepState.TO_DO,
            )
        }
}
