/*
 * Describes what one onboarding screen shows: two backgrounds, an image body, a logo, a step
 * indicator, primary and secondary buttons, and a nullable title, details and dismiss text.
 */
package com.velvaren.syvazo.domain.onboarding.model

import com.velvaren.syvazo.domain.Button
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.StepIndicator

data class OnboardingStep (
    val background: OnboardingStepBackground,
    val body: OnboardingStepBody,
    val secondaryButton: Button,
    val details: OnboardingStepDetails?,
    val dismissText: MarkupString?,
    val indicator: StepIndicator,
    val logo: OnboardingStepLogo,
    val stickySectionBackground: OnboardingStepBackground,
    val title: MarkupString?,
    val primaryButton: Button,
)
