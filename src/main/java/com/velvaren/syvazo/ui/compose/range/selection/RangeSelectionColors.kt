/*
 * Holds the four colors a range selection paints its track and thumb with, as an immutable value
 * whose equality, hash and text form are written by hand over all four colors.
 */
package com.velvaren.syvazo.ui.compose.range.selection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colors for [RangeSelection]
 */
@Immutable
class RangeSelectionColors(
    val trackBackgroundColor: Color,
    val trackActiveColor: Color,
    val thumbFillColor: Color,
    val thumbBorderColor: Color,
) {

    /**
     * Compares the colors one by one and returns false at the first that differs; an object of any
     * other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeSelectionColors) return false

        if (trackBackgroundColor != other.trackBackgroundColor) return false
        if (trackActiveColor != other.trackActiveColor) return false
        if (thumbFillColor != other.thumbFillColor) return false
        if (thumbBorderColor != other.thumbBorderColor) return false

        return true
    }

    /**
     * Combines the four hashes in declaration order with the usual multiply-by-31 step, so objects
     * that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = trackBackgroundColor.hashCode()
        result = 31 * result + trackActiveColor.hashCode()
        result = 31 * result + thumbFillColor.hashCode()
        result = 31 * result + thumbBorderColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "RangeSelectionColors(" +
            "trackBackgroundColor=$trackBackgroundColor, " +
            "trackActiveColor=$trackActiveColor, " +
            "thumbFillColor=$thumbFillColor, " +
            "thumbBorderColor=$thumbBorderColor)"
    }
}
