/*
 * Converts a step's details block into its UI state. The description becomes a Label and the
 * tooltip goes through the caller's function.
 */
package com.velvaren.syvazo.feature.onboarding.mapper

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingDetailsUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/**
 * The tooltip function comes from the caller, which keeps this mapper independent of the tooltip
 * factory; it is invoked exactly once per call.
 */
internal fun OnboardingStepDetails.toOnboardingDetailsUiState(
    mapTooltip: (TooltipDetails) -> TooltipDetailsViewEntity,
) = OnboardingDetailsUiState(
    description = description.toLabel(),
    tooltip = mapTooltip(tooltip),
)
