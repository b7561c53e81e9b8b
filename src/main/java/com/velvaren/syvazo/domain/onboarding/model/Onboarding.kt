/*
 * Holds the ordered list of steps an onboarding flow moves through by index.
 */
package com.velvaren.syvazo.domain.onboarding.model

data class Onboarding (
    val steps: List<OnboardingStep>,
)
