/*
 * Sets the current step to the first step of the loaded onboarding.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.model.firstStep
import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import org.koin.core.annotation.Factory

@Factory
class ShowFirstOnboardingStep internal constructor(
    private val onboarding: OnboardingStateHolder,
    private val currentStep: CurrentOnboardingStepStateHolder
) {
    fun showFirst() {
        // Does nothing when no onboarding is loaded or firstStep yields null, leaving the current
        // step unchanged rather than clearing it.
        onboarding.onboarding?.firstStep()?.let { currentStep.setCurrentStep(it) }
    }
}
