/*
 * Abstracts loading the onboarding, which suspends, and reading or writing a synchronous flag
 * recording whether it was shown.
 */
package com.velvaren.syvazo.domain.onboarding.repository

import com.velvaren.syvazo.domain.onboarding.model.Onboarding

/**
 * A contract for onboarding data providers.
 */
interface OnboardingRepository {
    suspend fun loadOnboarding(): Onboarding

    fun setOnboardingShown(displayed: Boolean)

    fun isOnboardingShown(): Boolean
}
