package com.velvaren.syvazo.feature.onboarding.model.event

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

/**
 * Navigation the onboarding view model asks its screen to carry out.
 */
sealed interface OnboardingEvent {

    data object OpenLogin : OnboardingEvent

    data object OpenRegistration : OnboardingEvent

    data class OpenTooltip(val args: TooltipDetailsSheetArgs) : OnboardingEvent

    data object CloseOnboarding : OnboardingEvent
}
