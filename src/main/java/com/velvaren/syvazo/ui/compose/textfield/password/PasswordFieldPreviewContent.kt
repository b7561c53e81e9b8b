/*
 * Shows a PasswordField labelled "Password" for a given state. Typed text is discarded and state
 * is never reassigned, so the shown value stays fixed.
 */
package com.velvaren.syvazo.ui.compose.textfield.password

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

class PasswordFieldPreviewContent(private var state: TextFieldUiState) {
    @Composable
    fun renderPreview() {
        PasswordField(
            state = state,
            onValueChange = ::ignoreText,
            label = "Password"
        )
    }

    private fun ignoreText(text: String) {
        /* Do nothing */
    }
}
