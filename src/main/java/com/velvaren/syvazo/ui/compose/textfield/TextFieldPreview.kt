/*
 * Supplies sample text field states for previews.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TextFieldPreview : PreviewParameterProvider<TextFieldUiState> {

    private val emptyState = TextFieldUiState.getEmpty()

    private val filledState = emptyState.copy(value = "Harry Potter")

    private val disabledState = filledState.copy(enabled = false)

    private val errorState = filledState.copy(error = "Name is invalid.")

    /**
     * Four states, in this order: empty, filled, disabled and error. The last two are copies of
     * filled, so both keep its value.
     */
    private val states = sequenceOf(emptyState, filledState, disabledState, errorState)

    override val values: Sequence<TextFieldUiState>
        get() = states
}
