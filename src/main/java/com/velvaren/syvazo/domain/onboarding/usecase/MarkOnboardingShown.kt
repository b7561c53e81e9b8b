/*
 * Sets the repository's shown flag to true, the flag that ShouldShowOnboarding negates.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import org.koin.core.annotation.Factory

@Factory
class MarkOnboardingShown internal constructor(
    private val repository: OnboardingRepository
) {
    fun markShown() = repository.setOnboardingShown(true)
}
