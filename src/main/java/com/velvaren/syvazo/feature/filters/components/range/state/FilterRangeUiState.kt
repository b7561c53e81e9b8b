/*
 * Holds one range filter's min and max text fields, its slider state and a unit label, and shows
 * the slider's full bounds as whole-number text.
 */
package com.velvaren.syvazo.feature.filters.components.range.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

@Immutable
data class FilterRangeUiState(
    val minField: TextFieldUiState = TextFieldUiState.getEmpty(),
    val maxField: TextFieldUiState = TextFieldUiState.getEmpty(),
    val selector: RangeSelectorUiState = RangeSelectorUiState.default,
    val unit: String = ""
) {
    /**
     * toInt drops the fraction, so a bound of 12.9f shows as "12".
     */
    val minRangeText get() = selector.fullRange.start.toInt().toString()
    val maxRangeText get() = selector.fullRange.endInclusive.toInt().toString()
}
