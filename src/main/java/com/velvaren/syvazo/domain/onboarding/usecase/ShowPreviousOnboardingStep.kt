/*
 * Moves the current step back to the one that previousStep returns for it in the loaded
 * onboarding.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.model.previousStep
import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import org.koin.core.annotation.Factory

@Factory
class ShowPreviousOnboardingStep internal constructor(
    private val onboarding: OnboardingStateHolder,
    private val currentStep: CurrentOnboardingStepStateHolder
) {
    fun showPrevious() {
        // Returns early when no step is current. If no onboarding is loaded or previousStep yields
        // null, the current step is left unchanged.
        onboarding.onboarding?.previousStep(currentStep.currentStep ?: return)?.let {
            currentStep.setCurrentStep(it)
        }
    }
}
