/*
 * Holds the visuals and texts of the story being shown, its position as passed in, and a number
 * for display derived from it.
 */
package com.velvaren.syvazo.feature.onboarding.model.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.image.Gradient

data class OnboardingStoryUiState(
    val background: Gradient,
    val bodyImage: ImageUrls,
    val dismissText: Label?,
    val position: Int,
    val indicatorColor: ColorEntity,
    val indicatorBackgroundColor: ColorEntity,
    val logoColor: ColorEntity,
    val title: Label?,
) {
    /**
     * Adds one to the position for display: position 0 gives 1, position 3 gives 4.
     */
    val displayPosition = position + 1
    /**
     * A fixed value for every story; as a body property, it is left out of equals and copy.
     */
    val duration = 8000L
}
