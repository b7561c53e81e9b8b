/*
 * Immutable display state for a radio button: enabled, checked, error flag and label text.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.runtime.Immutable

@Immutable
data class RadioButtonUiState(
    val enabled: Boolean = true,
    val checked: Boolean = false,
    val isError: Boolean = false,
    val text: String = "",
) {
    companion object {
        /**
         * Holds every default: enabled, unchecked and not in error.
         */
        val DEFAULT = RadioButtonUiState()
    }
}
