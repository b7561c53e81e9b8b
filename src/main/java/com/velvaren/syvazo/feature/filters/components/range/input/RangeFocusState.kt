/*
 * Tracks which range field last gained focus and calls onSubmit when that same field loses focus.
 * A blur from any other field is ignored.
 */
package com.velvaren.syvazo.feature.filters.components.range.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Stable
class RangeFocusState(
    private val onSubmit: () -> Unit,
) {
    private var focusedField: RangeField? = null

    fun onFocusChanged(field: RangeField, isFocused: Boolean) {
        if (isFocused) {
            focusedField = field
        } else if (focusedField == field) {
            focusedField = null
            onSubmit()
        }
    }
}

@Composable
fun rememberRangeFocusState(onSubmit: () -> Unit): RangeFocusState {
    // remember keeps one instance across recompositions, and rememberUpdatedState lets it call the
    // newest onSubmit.
    val currentOnSubmit by rememberUpdatedState(onSubmit)
    return remember { RangeFocusState { currentOnSubmit() } }
}
