/*
 * Holds the thumb size, thumb border width and track height of a range selection as an immutable
 * value, with equality and hash written by hand over all three.
 */
package com.velvaren.syvazo.ui.compose.range.selection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
class RangeSelectionDimensions(
    val thumbSize: Dp,
    val thumbBorderWidth: Dp,
    val trackHeight: Dp,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeSelectionDimensions) return false

        if (thumbSize != other.thumbSize) return false
        if (thumbBorderWidth != other.thumbBorderWidth) return false
        if (trackHeight != other.trackHeight) return false

        return true
    }

    /**
     * Matches equals: the three sizes are combined in order with multiply-by-31, so instances
     * equal in all three hash alike.
     */
    override fun hashCode(): Int {
        var result = thumbSize.hashCode()
        result = 31 * result + thumbBorderWidth.hashCode()
        result = 31 * result + trackHeight.hashCode()
        return result
    }

    override fun toString(): String {
        return "RangeSelectionDimensions(" +
            "thumbSize=$thumbSize, " +
            "thumbBorderWidth=$thumbBorderWidth, " +
            "trackHeight=$trackHeight)"
    }

}
