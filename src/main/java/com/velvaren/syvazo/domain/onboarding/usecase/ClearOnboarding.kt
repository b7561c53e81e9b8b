/*
 * Resets both shared holders to null, dropping the loaded onboarding and the current step.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import org.koin.core.annotation.Factory

@Factory
class ClearOnboarding internal constructor(
    private val onboarding: OnboardingStateHolder,
    private val currentStep: CurrentOnboardingStepStateHolder
) {
    /**
     * Afterwards the step-navigation use cases do nothing until onboarding is fetched again.
     */
    fun clear() {
        onboarding.setOnboarding(null)
        currentStep.setCurrentStep(null)
    }
}
