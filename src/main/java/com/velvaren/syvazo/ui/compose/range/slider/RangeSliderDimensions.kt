/*
 * Holds the thumb and track sizes. maxHeight is the taller of the bordered thumb and the track: 24
 * + 2×2 = 28dp against 8dp gives 28dp.
 */
package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class RangeSliderDimensions(
    val thumbSize: Dp,
    val thumbBorderWidth: Dp,
    val trackHeight: Dp
) {
    val maxHeight: Dp get() = maxOf(thumbSize + thumbBorderWidth * 2, trackHeight)
}
