/*
 * Groups the colors RangeSlider paints on the track background, the active track portion, the
 * thumb fill and the thumb border.
 */
package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class RangeSliderColors(
    val trackBackgroundColor: Color,
    val trackActiveColor: Color,
    val thumbFillColor: Color,
    val thumbBorderColor: Color,
)
