package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.runtime.Immutable
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The range is a Float range, while the current value is a whole number.
 */
@Immutable
data class RangeSliderUiState(
    val range: ClosedFloatingPointRange<Float>,
    val currentValue: Int,
)
