/*
 * Wraps a MutableState holding a RadioButtonUiState so that a preview radio button flips its
 * checked flag on every click. Writing a copy back into the state makes Compose recompose with the
 * new value.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PreviewContent(private var state: MutableState<RadioButtonUiState>) {

    @Composable
    fun content() {
        BasicRadioButton(
            state = state.value,
            onClick = { toggleChecked(state) },
        )
    }

    companion object {
        private fun toggleChecked(state: MutableState<RadioButtonUiState>) {
            state.value = state.value.copy(checked = !state.value.checked)
        }
    }
}
