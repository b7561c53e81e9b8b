/*
 * Holds the onboarding step currently on screen as a singleton shared by the step use cases. It
 * exposes the step both as a flow and as a snapshot value, and null means no step.
 */
package com.velvaren.syvazo.domain.onboarding.state

import com.velvaren.syvazo.domain.onboarding.model.CurrentOnboardingStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Singleton

@Singleton
class CurrentOnboardingStepStateHolder {
    private val _currentStep = MutableStateFlow<CurrentOnboardingStep?>(null)
    val currentStepFlow: Flow<CurrentOnboardingStep?> = _currentStep

    val currentStep: CurrentOnboardingStep?
        get() = _currentStep.value

    /**
     * Replaces the value outright. The state flow emits nothing when the new step equals the old
     * one.
     */
    fun setCurrentStep(currentStep: CurrentOnboardingStep?) = _currentStep.update { currentStep }
}
