/*
 * Holds the fixed shapes and paddings for first, middle and last benefit cards, plus the
 * theme-based shape of the inner panel.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object CardBenefitDefaults {
    /**
     * Corners not named in RoundedCornerShape default to 0dp, so the first and last shapes round
     * only the two outer ends of a row.
     */
    val firstItemShape = RoundedCornerShape(topStart = 4.dp, topEnd = 0.dp, bottomStart = 4.dp)
    val lastItemShape = RoundedCornerShape(topStart = 0.dp, topEnd = 4.dp, bottomEnd = 4.dp)
    val middleItemShape = RectangleShape
    /**
     * Inner edges use 1dp, so where two cards meet edge to edge their frames add up to 2dp,
     * matching the 2dp outer edges.
     */
    val firstItemPadding = PaddingValues(start = 2.dp, top = 2.dp, end = 1.dp, bottom = 2.dp)
    val lastItemPadding = PaddingValues(start = 1.dp, top = 2.dp, end = 2.dp, bottom = 2.dp)
    val middleItemPadding = PaddingValues(horizontal = 1.dp, vertical = 2.dp)

    /**
     * This is a composable getter because it reads the current theme's card shape during
     * composition.
     */
    val ContentShape: Shape
        @Composable
        get() = VelvarenTheme.shapes.card
}
