/*
 * Holds a card collection's title and items, and fetches the first content item among them.
 */
package com.velvaren.syvazo.ui.compose.card.collection

import androidx.compose.runtime.Immutable

@Immutable
public data class CardCollectionUiState(
    public val title: String,
    public val items: List<CardCollectionItemUiState>
) {

    public fun findContentItem(): CardCollectionItemUiState.ContentItem {
        // Throws NoSuchElementException when no item is a ContentItem.
        return items.first { it is CardCollectionItemUiState.ContentItem } as CardCollectionItemUiState.ContentItem
    }
}
