package com.velvaren.syvazo.feature.onboarding.model.action

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/**
 * Every user or flow event the onboarding screen reacts to. Being sealed, any exhaustive when over
 * actions must be extended whenever a case is added.
 */
internal sealed interface OnboardingAction {

    /**
     * User requested the previous onboarding story
     */
    data object PreviousStoryRequested : OnboardingAction

    /**
     * User progresses current onboarding story
     */
    data class NextStoryRequested(val isSkipped: Boolean) : OnboardingAction

    /**
     * User closed onboarding
     */
    data object CloseOnboardingClicked : OnboardingAction

    /**
     * User clicked on top button
     */
    data object TopButtonClicked : OnboardingAction

    /**
     * User clicked on bottom button
     */
    data object BottomButtonClicked : OnboardingAction

    /**
     * Authentication process finished
     */
    data class AuthenticationFinished(val requestCode: String) : OnboardingAction

    /**
     * User clicked story details
     */
    data class StoryDetailsClicked(val tooltip: TooltipDetailsViewEntity) : OnboardingAction
}
