/*
 * Supplies four text field states for previewing the password field, each built by copying an
 * earlier one: an empty state, one holding a value, that value disabled, and that value with an
 * error message.
 */
package com.velvaren.syvazo.ui.compose.textfield.password

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import kotlin.sequences.Sequence

class PasswordFieldPreview : PreviewParameterProvider<TextFieldUiState> {
    private val emptyState: TextFieldUiState = TextFieldUiState.getEmpty()
    private val validState: TextFieldUiState = emptyState.copy(value = "HarryPotter")
    private val noValueState: TextFieldUiState = validState.copy(enabled = false)
    private val invalidState: TextFieldUiState = validState.copy(error = "Password is invalid.")

    override val values: Sequence<TextFieldUiState> = sequenceOf(
        emptyState,
        validState,
        noValueState,
        invalidState
    )
}
