/*
 * Supplies the theme-based colors and fixed sizes RangeSlider uses when the caller passes none,
 * plus its minimum touch height.
 */
package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object RangeSliderDefaults {

    @Composable
    fun defaultColors() =
        RangeSliderColors(
            trackBackgroundColor = VelvarenTheme.colors.inactive,
            trackActiveColor = VelvarenTheme.colors.accent,
            thumbFillColor = VelvarenTheme.colors.accent,
            thumbBorderColor = VelvarenTheme.colors.border
        )

    @Composable
    fun defaultDimensions() =
        RangeSliderDimensions(
            thumbSize = 24.dp,
            thumbBorderWidth = 2.dp,
            trackHeight =  8.dp
        )

    /**
     * RangeSlider never lays itself out shorter than this, even when the thumb and track need
     * less.
     */
    val minTouchSize = 48.dp
}
