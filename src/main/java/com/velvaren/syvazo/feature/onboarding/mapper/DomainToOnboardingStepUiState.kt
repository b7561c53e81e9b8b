/*
 * Turns an onboarding step into the story part of the screen, copying visuals directly and
 * converting the optional texts into Labels.
 */
package com.velvaren.syvazo.feature.onboarding.mapper

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStep
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingStoryUiState

/**
 * The position is passed in rather than read from the step; a null dismissText or title stays null
 * instead of becoming a Label.
 */
internal fun OnboardingStep.toOnboardingStoryUiState(position: Int) = OnboardingStoryUiState(
    background = background.gradient,
    bodyImage = body.image,
    dismissText = dismissText?.toLabel(),
    position = position,
    indicatorColor = indicator.indicatorColorEntity,
    indicatorBackgroundColor = indicator.backgroundColorEntity,
    logoColor = logo.tintColor,
    title = title?.toLabel(),
)
