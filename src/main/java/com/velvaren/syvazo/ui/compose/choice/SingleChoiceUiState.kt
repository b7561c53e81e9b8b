/*
 * Holds one option's enabled flag, selection flag and label as a value marked immutable so Compose
 * can treat it as stable.
 */
package com.velvaren.syvazo.ui.compose.choice

import androidx.compose.runtime.Immutable

/**
 * The state of a single choice item.
 */
@Immutable
data class SingleChoiceUiState(
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val text: String,
) {

    companion object {
        /**
         * Both factories always set enabled to true, so a disabled state has to be made with copy.
         */
        fun createUnselected(text: String) = SingleChoiceUiState(
            enabled = true,
            selected = false,
            text = text
        )

        fun createSelected(text: String) = SingleChoiceUiState(
            enabled = true,
            selected = true,
            text = text
        )
    }
}
