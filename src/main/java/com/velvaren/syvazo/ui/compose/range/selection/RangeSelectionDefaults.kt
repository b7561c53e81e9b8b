package com.velvaren.syvazo.ui.compose.range.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Defaults used in [RangeSelection]
 */
object RangeSelectionDefaults {
    /**
     * Default value range. Selected values are read against this span.
     */
    val valueRange = 0f..100f
    val thumbSize = 24.dp
    val thumbBorderWidth = 2.dp
    val trackHeight = 8.dp

    /**
     * Creates a [RangeSelectionColors] that represents the default colors used in a
     * [RangeSelection].
     */
    @Composable
    fun defaultColors(): RangeSelectionColors {
        // The thumb fill and the active track use the same theme color. Only the border and the
        // inactive track differ.
        return RangeSelectionColors(
            trackBackgroundColor = VelvarenTheme.colors.inactive,
            trackActiveColor = VelvarenTheme.colors.accent,
            thumbFillColor = VelvarenTheme.colors.accent,
            thumbBorderColor = VelvarenTheme.colors.border
        )
    }

    /**
     * Creates a [RangeSelectionDimensions] that represents the default dimensions used in a
     * [RangeSelection].
     */
    @Composable
    fun defaultDimensions(): RangeSelectionDimensions {
        // Built from the constants above, so these defaults and the public values never drift
        // apart.
        return RangeSelectionDimensions(
            thumbSize = thumbSize,
            thumbBorderWidth = thumbBorderWidth,
            trackHeight = trackHeight
        )
    }
}
