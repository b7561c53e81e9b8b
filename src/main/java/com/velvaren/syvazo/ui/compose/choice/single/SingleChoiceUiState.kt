package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.runtime.Immutable

/**
 * UI state definition for [SingleChoiceItem].
 *
 * @property enabled the single choice item is enabled
 * @property selected the single choice item represents a selected/active element of the group
 */
@Immutable
public data class SingleChoiceUiState(
    val enabled: Boolean = true,
    val selected: Boolean = false,
) {

    /**
     * disabled() keeps the given selection, so a locked choice can still show as chosen. The
     * constructor defaults equal unselected().
     */
    public companion object {

        /**
         * Creates a disabled state with the given [selected] status.
         */
        public fun disabled(selected: Boolean): SingleChoiceUiState = SingleChoiceUiState(
            enabled = false,
            selected = selected,
        )

        /**
         * Creates an unselected [enabled] state with defaults of the [SingleChoiceUiState].
         */
        public fun unselected(): SingleChoiceUiState = SingleChoiceUiState(
            enabled = true,
            selected = false,
        )

        /**
         * Creates a selected state with defaults of the [SingleChoiceUiState].
         */
        public fun selected(): SingleChoiceUiState = SingleChoiceUiState(
            enabled = true,
            selected = true,
        )
    }
}
