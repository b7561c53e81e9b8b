/*
 * Shows SearchBar with a fixed label and a callback that drops every change, so the text shown
 * follows only the assigned state.
 */
package com.velvaren.syvazo.ui.compose.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

internal class SearchBarPreviewContent {

    private fun ignoreValueChange(value: String?) = Unit

    /**
     * Must be set before content() runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: TextFieldUiState

    @Composable
    fun content() {
        val onValueChange = remember { { value: String? -> ignoreValueChange(value) } }
        SearchBar(
            modifier = Modifier,
            label = "Szukaj",
            state = state,
            onValueChange = onValueChange
        )
    }
}
