/*
 * Advances the current step to the one that nextStep returns for it in the loaded onboarding.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.model.nextStep
import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import org.koin.core.annotation.Factory

@Factory
class ShowNextOnboardingStep internal constructor(
    private val onboarding: OnboardingStateHolder,
    private val currentStep: CurrentOnboardingStepStateHolder
) {
    fun showNext() {
        // Returns early when no step is current, so showFirst must run first. If nothing is loaded
        // or nextStep yields null, the step stays as it is.
        onboarding.onboarding?.nextStep(currentStep.currentStep ?: return)?.let {
            currentStep.setCurrentStep(it)
        }
    }
}
