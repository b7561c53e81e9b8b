/*
 * Supplies fixed FilterRangeUiState samples for Compose previews. They cover a normal selection,
 * empty fields, a zero-width range, a smaller full range and very large numbers. Every sample uses
 * the "zł" unit. They are built directly rather than through the factory, so no snapping shapes
 * them.
 */
package com.velvaren.syvazo.feature.filters.components.range

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.range.state.RangeSelectorUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

class FilterRangePreviewProvider : PreviewParameterProvider<FilterRangeUiState> {

    private val defaultState = FilterRangeUiState(
        minField = TextFieldUiState("10"),
        maxField = TextFieldUiState("160"),
        selector = RangeSelectorUiState(
            fullRange = 0f..200f,
            selectedRange = 10f..160f,
            stepSize = 10f,
        ),
        unit = "zł",
    )

    /**
     * The fields are empty while the selector still holds 10..160, so the fields and the slider
     * disagree.
     */
    private val emptyState = FilterRangeUiState(
        minField = TextFieldUiState(""),
        maxField = TextFieldUiState(""),
        selector = RangeSelectorUiState(
            fullRange = 0f..200f,
            selectedRange = 10f..160f,
            stepSize = 10f,
        ),
        unit = "zł",
    )

    /**
     * The selected range has zero width at the lower edge, with a step of 20.
     */
    private val zeroState = FilterRangeUiState(
        minField = TextFieldUiState("0"),
        maxField = TextFieldUiState("0"),
        selector = RangeSelectorUiState(
            fullRange = 0f..200f,
            selectedRange = 0f..0f,
            stepSize = 20f,
        ),
        unit = "zł",
    )

    private val quarterState = FilterRangeUiState(
        minField = TextFieldUiState("25"),
        maxField = TextFieldUiState("75"),
        selector = RangeSelectorUiState(
            fullRange = 0f..100f,
            selectedRange = 25f..75f,
            stepSize = 5f,
        ),
        unit = "zł",
    )

    /**
     * Six- and seven-digit texts test how long values lay out.
     */
    private val largeState = FilterRangeUiState(
        minField = TextFieldUiState("111234"),
        maxField = TextFieldUiState("9876543"),
        selector = RangeSelectorUiState(
            fullRange = 0f..1_000_000f,
            selectedRange = 111_234f..9_876_543f,
            stepSize = 1_000f,
        ),
        unit = "zł",
    )

    /**
     * The previews appear in this order.
     */
    override val values = sequenceOf(defaultState, emptyState, zeroState, quarterState, largeState)
}
