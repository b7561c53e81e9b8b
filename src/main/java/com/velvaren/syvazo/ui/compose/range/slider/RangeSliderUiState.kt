package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.extension.stepCount
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The range is a Float range, while the current value is a whole number.
 */
@Immutable
data class RangeSliderUiState(
    val range: ClosedFloatingPointRange<Float>,
    val currentValue: Int,
) {
    /** The slider's interior steps: one per whole number inside [range]. */
    val steps: Int
        get() = range.stepCount()
}
