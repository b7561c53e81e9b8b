/*
 * Pairs one onboarding step with its zero-based position and the total number of steps.
 */
package com.velvaren.syvazo.domain.onboarding.model

data class CurrentOnboardingStep(
    val content: OnboardingStep,
    val position: Int,
    val totalSteps: Int,
)
