/*
 * Optional extra content for a step: a markup description paired with its tooltip details.
 */
package com.velvaren.syvazo.domain.onboarding.model

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

data class OnboardingStepDetails (
    val description: MarkupString,
    val tooltip: TooltipDetails,
)
