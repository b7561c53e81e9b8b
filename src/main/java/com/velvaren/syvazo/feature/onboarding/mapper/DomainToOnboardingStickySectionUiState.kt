/*
 * Builds the sticky section shown with a story: its background, its optional details and two
 * buttons, where the step's primary button becomes the top one and the secondary button the bottom
 * one.
 */
package com.velvaren.syvazo.feature.onboarding.mapper

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStep
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingStickySectionUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/**
 * When details is null, mapTooltip is never called and the section carries no details; both button
 * texts are converted on every call.
 */
internal fun OnboardingStep.toOnboardingStickySectionUiState(
    mapTooltip: (TooltipDetails) -> TooltipDetailsViewEntity,
) = OnboardingStickySectionUiState(
    background = stickySectionBackground.gradient,
    details = details?.toOnboardingDetailsUiState(mapTooltip),
    topButtonText = primaryButton.text.toLabel(),
    topButtonBackground = primaryButton.backgroundColor,
    bottomButtonText = secondaryButton.text.toLabel(),
    bottomButtonBackground = secondaryButton.backgroundColor,
)
