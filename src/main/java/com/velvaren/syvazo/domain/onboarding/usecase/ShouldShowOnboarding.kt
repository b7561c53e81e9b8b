/*
 * Returns true exactly when the repository reports that onboarding has not been shown.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import org.koin.core.annotation.Factory

@Factory
class ShouldShowOnboarding internal constructor(
    private val repository: OnboardingRepository
) {
    fun shouldShow(): Boolean = !repository.isOnboardingShown()
}
