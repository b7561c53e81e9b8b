package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Immutable

/**
 * ItemExpandableUiState.
 *
 * An item expandable and its expandable state.
 */
@Immutable
data class ItemExpandableUiState(
    val expanded: Boolean = false,
) {
    /**
     * Shared instances of the two states. Because this is a data class, they compare equal to any
     * instance with the same flag.
     */
    companion object {
        /**
         * The [ItemExpandableUiState] being in not expanded state.
         */
        val COLLAPSED = ItemExpandableUiState(expanded = false)

        /**
         * The [ItemExpandableUiState] being in expanded state.
         */
        val EXPANDED = ItemExpandableUiState(expanded = true)
    }
}
