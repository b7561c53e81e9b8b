/*
 * Holds what the sticky section needs to draw: a gradient background, optional details, and text
 * plus background color for each of two buttons.
 */
package com.velvaren.syvazo.feature.onboarding.model.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.image.Gradient

/**
 * details is null when the step has none.
 */
data class OnboardingStickySectionUiState(
    val background: Gradient,
    val details: OnboardingDetailsUiState?,
    val topButtonText: Label,
    val topButtonBackground: ColorEntity,
    val bottomButtonText: Label,
    val bottomButtonBackground: ColorEntity,
)
