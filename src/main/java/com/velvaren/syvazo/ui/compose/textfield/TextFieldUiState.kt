/*
 * Immutable value, enabled flag and optional error message for one text field, with factories for
 * common states.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.runtime.Immutable

@Immutable
data class TextFieldUiState(
    val value: String,
    val enabled: Boolean = true,
    val error: String? = null,
) {
    companion object {

        /**
         * A single instance is shared, because the vals can't change. copy() returns new objects
         * and leaves it as it is.
         */
        private val EMPTY = TextFieldUiState("")

        /**
         * Leaves enabled at its default of true.
         */
        fun create(value: String, error: String? = null): TextFieldUiState =
            TextFieldUiState(value = value, error = error)

        fun getEmpty(): TextFieldUiState = EMPTY

        /** A field that shows [text] and can't be edited. */
        fun createDisabled(text: String): TextFieldUiState = TextFieldUiState(value = text, enabled = false)
    }
}
