package com.velvaren.syvazo.ui.compose.rating

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * Aggregator for rating bar icons
 *
 * @property iconOn icon if rating in specific position
 * @property iconOff icon if rating is not rated in this position
 * @property iconSize size of icons
 *
 */
@Immutable
data class RatingBarIcons(
    val iconOn: Painter,
    val iconOff: Painter,
    val iconSize: Dp,
)
