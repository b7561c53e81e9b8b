/*
 * Builds and updates the immutable UI state of a range filter: a min text field, a max text field
 * and a slider selector. Typing only filters the field text and leaves the slider alone.
 * snapValues then runs both texts through RangeTextSnapper, which clamps, step-snaps and spaces
 * the range, and writes the clamped text back. Slider drags set the range directly and copy the
 * rounded value into the matching field. Every method returns a new copy built from its input.
 */
package com.velvaren.syvazo.feature.filters.components.range

import com.velvaren.syvazo.feature.filters.components.range.snapper.RangeTextSnapper
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.range.state.RangeSelectorUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import org.koin.core.annotation.Factory
import kotlin.math.roundToInt

@Factory
class FilterRangeFactory(private val snapper: RangeTextSnapper) {

    fun createUiState(
        fullRange: ClosedFloatingPointRange<Float>,
        selectedRange: ClosedFloatingPointRange<Float>,
        unit: String,
        stepSize: Float = 10f,
    ): FilterRangeUiState {
        // Field text is the rounded selected bound, so 10.6f becomes "11".
        val minVal = selectedRange.start.roundToInt().toString()
        val maxVal = selectedRange.endInclusive.roundToInt().toString()

        val inputState = RangeSelectorUiState(
            fullRange = fullRange,
            selectedRange = selectedRange,
            stepSize = stepSize.coerceAtLeast(1f),
        )
        // Only the selector takes the snapped range; the fields keep the rounded starting values,
        // so field text and slider can differ at first.
        val snapped = snapper.createSnapResult(minVal, maxVal, inputState)

        return FilterRangeUiState(
            minField = TextFieldUiState(minVal),
            maxField = TextFieldUiState(maxVal),
            selector = inputState.copy(selectedRange = snapped.snappedRange),
            unit = unit,
        )
    }

    /**
     * Only the field text changes; the selector range stays as it was until snapValues is called.
     */
    fun updateMinInput(old: FilterRangeUiState, rawInput: String): FilterRangeUiState =
        old.copy(minField = old.minField.copy(value = digitsOnly(rawInput)))

    fun updateMaxInput(old: FilterRangeUiState, rawInput: String): FilterRangeUiState =
        old.copy(maxField = old.maxField.copy(value = digitsOnly(rawInput)))

    /**
     * An empty or unparsable field falls back to the current selected bound. Equal values are
     * pushed apart by 1, so "50" and "50" in 0..200 become 50 and 51.
     */
    fun snapValues(old: FilterRangeUiState): FilterRangeUiState {
        val snapped = snapper.createSnapResult(
            minText = old.minField.value,
            maxText = old.maxField.value,
            state = old.selector,
        )
        // Fields get clamped, truncated values that are not step-snapped, while the selector gets
        // the snapped range with at least 8% of the full span between its ends (16 for 0..200).
        return old.copy(
            minField = TextFieldUiState(snapped.rawMinText),
            maxField = TextFieldUiState(snapped.rawMaxText),
            selector = old.selector.copy(selectedRange = snapped.snappedRange),
        )
    }

    /**
     * newStart is used as given, with no clamping, snapping or ordering against the end, unlike
     * snapValues.
     */
    fun updateMinValue(old: FilterRangeUiState, newStart: Float): FilterRangeUiState {
        val newRange = newStart..old.selector.selectedRange.endInclusive
        val minText = newStart.roundToInt().toString()
        return old.copy(
            minField = old.minField.copy(value = minText),
            selector = old.selector.copy(selectedRange = newRange),
        )
    }

    fun updateMaxValue(old: FilterRangeUiState, newEnd: Float): FilterRangeUiState {
        val newRange = old.selector.selectedRange.start..newEnd
        val maxText = newEnd.roundToInt().toString()
        return old.copy(
            maxField = old.maxField.copy(value = maxText),
            selector = old.selector.copy(selectedRange = newRange),
        )
    }

    // Keeps at most 10 digits; parsing as Long also drops leading zeros.
    fun digitsOnly(raw: String): String = raw
        .filter(Char::isDigit)
        .take(10)
        .toLongOrNull()
        ?.toString()
        ?: ""
}
