/*
 * Holds the items and loading flag for a row of mini product cards.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.runtime.Immutable

/**
 * Marks the state as unchanging, so Compose can skip recomposing when an equal value arrives.
 */
@Immutable
data class CardProductsMiniUiState(
    val items: List<CardProductMiniUiState>,
    val isLoading: Boolean,
) {

    companion object {
        /**
         * Shared loading value with no items.
         */
        val loading = CardProductsMiniUiState(
            items = emptyList(),
            isLoading = true,
        )
    }
}
