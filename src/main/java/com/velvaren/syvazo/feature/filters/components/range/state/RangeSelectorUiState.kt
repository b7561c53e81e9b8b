/*
 * Describes a range slider by its full bounds, the chosen sub-range and the step size, and flags
 * whether the choice differs from the full bounds.
 */
package com.velvaren.syvazo.feature.filters.components.range.state

import androidx.compose.runtime.Immutable

@Immutable
data class RangeSelectorUiState(
    val fullRange: ClosedFloatingPointRange<Float>,
    val selectedRange: ClosedFloatingPointRange<Float>,
    val stepSize: Float
) {
    /**
     * Computed once when the object is built. With a full range of 0..100, a choice of 0..80 gives
     * true and a choice of 0..100 gives false.
     */
    val selectionChanged = selectedRange.start != fullRange.start
            || selectedRange.endInclusive != fullRange.endInclusive
    
    companion object {
        val default: RangeSelectorUiState
            get() = DEFAULT
        
        /**
         * An empty 0..0 range, so selectionChanged is false.
         */
        private val DEFAULT = RangeSelectorUiState(
            fullRange = 0f..0f,
            selectedRange = 0f..0f,
            stepSize = 1f
        )
    }
}
