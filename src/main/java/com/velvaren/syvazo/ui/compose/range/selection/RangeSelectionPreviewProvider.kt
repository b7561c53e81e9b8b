/*
 * Supplies four fixed parameter sets to the range selection preview, which renders once for each
 * set.
 */
package com.velvaren.syvazo.ui.compose.range.selection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class RangeSelectionPreviewProvider :
    PreviewParameterProvider<RangeSelectionPreviewParams> {
    private val fullSelectionParams = RangeSelectionPreviewParams(
        fullRange = 0f..104f,
        selectedRange = 0f..104f,
        stepSize = 10f,
    )

    /**
     * Starts the selection off the 10-unit step grid, at 23 and 55.
     */
    private val partialSelectionParams = RangeSelectionPreviewParams(
        fullRange = 0f..104f,
        selectedRange = 23f..55f,
        stepSize = 10f,
    )

    /**
     * Step 10 is at least the span of 5, so snapping returns early and dragging reports no change.
     */
    private val smallRangeParams = RangeSelectionPreviewParams(
        fullRange = 0f..5f,
        selectedRange = 2f..4f,
        stepSize = 10f,
    )

    private val largeRangeParams = RangeSelectionPreviewParams(
        fullRange = 0f..1200f,
        selectedRange = 600f..900f,
        stepSize = 50f,
    )

    override val values = sequenceOf(
        fullSelectionParams,
        partialSelectionParams,
        smallRangeParams,
        largeRangeParams,
    )
}
