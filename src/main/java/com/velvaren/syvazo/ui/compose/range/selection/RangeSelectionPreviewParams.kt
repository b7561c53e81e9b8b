/*
 * Bundles a full range, starting selection and step size for one preview.
 */
package com.velvaren.syvazo.ui.compose.range.selection

data class RangeSelectionPreviewParams(
    val fullRange: ClosedFloatingPointRange<Float>,
    val selectedRange: ClosedFloatingPointRange<Float>,
    val stepSize: Float,
)
