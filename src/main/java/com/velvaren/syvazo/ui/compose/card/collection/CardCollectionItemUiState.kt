/*
 * Cell kinds in a card collection: an image by URL, or the text of the "+N" counter.
 */
package com.velvaren.syvazo.ui.compose.card.collection

import androidx.compose.runtime.Immutable

@Immutable
sealed class CardCollectionItemUiState {

    @Immutable
    data class ContentItem(val imageUrl: String) : CardCollectionItemUiState()

    @Immutable
    data class Counter(val text: String) : CardCollectionItemUiState()
}
