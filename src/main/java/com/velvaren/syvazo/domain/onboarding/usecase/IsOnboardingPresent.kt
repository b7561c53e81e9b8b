/*
 * Returns true only when a loaded onboarding has at least one step. It returns false when nothing
 * is loaded or the step list is empty.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import org.koin.core.annotation.Factory

@Factory
class IsOnboardingPresent internal constructor(
    private val onboarding: OnboardingStateHolder
) {
    fun isOnboardingPresent(): Boolean = onboarding.onboarding?.steps?.isNotEmpty() ?: false
}
