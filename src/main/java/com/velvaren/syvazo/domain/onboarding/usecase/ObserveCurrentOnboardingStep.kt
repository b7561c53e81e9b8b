/*
 * Exposes the current-step holder's flow to observers, emitting null when no step is set.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.annotation.Factory

@Factory
class ObserveCurrentOnboardingStep internal constructor(
    private val currentStep: CurrentOnboardingStepStateHolder
) {
    /**
     * Collectors receive the current value first, then each differing step.
     */
    fun observe() = currentStep.currentStepFlow.distinctUntilChanged()
}
