/*
 * Builds the UI state for a card collection from product previews: image items for the first few
 * previews, plus a "+N" counter when the total exceeds five. createCollectionState is the entry
 * point and delegates to buildCollectionItems, which picks how many images to show and then calls
 * buildContentItems and createCounter.
 */
package com.velvaren.syvazo.ui.compose.card.collection

import com.velvaren.syvazo.domain.account.ProductPreview
import org.koin.core.annotation.Factory

@Factory
class CardCollectionFactory {

    fun buildContentItems(
        items: List<ProductPreview>,
        visibleCount: Int,
    ): List<CardCollectionItemUiState.ContentItem> {
        return items.take(visibleCount).map { item ->
            CardCollectionItemUiState.ContentItem(imageUrl = item.imageUrl.value)
        }
    }

    fun createCounter(
        totalCount: Int,
        visibleCount: Int,
    ): CardCollectionItemUiState.Counter {
        val remaining = totalCount - visibleCount
        return CardCollectionItemUiState.Counter("+$remaining")
    }

    fun createCollectionState(
        title: String,
        itemsForPreview: List<ProductPreview>,
        totalItemsCount: Int,
    ): CardCollectionUiState? {
        // An empty preview list yields no collection at all, whatever the total count.
        if (itemsForPreview.isEmpty()) return null

        val collectionItems = buildCollectionItems(
            itemsForPreview = itemsForPreview,
            totalItemsCount = totalItemsCount,
        )
        return CardCollectionUiState(
            title = title,
            items = collectionItems
        )
    }

    fun buildCollectionItems(
        itemsForPreview: List<ProductPreview>,
        totalItemsCount: Int,
    ): List<CardCollectionItemUiState> {
        // More than five items: show up to four previews followed by a "+N" counter
        val visibleCount = if (totalItemsCount > 5) minOf(4, itemsForPreview.size) else itemsForPreview.size
        val showCounter = totalItemsCount > 5

        return buildList {
            addAll(buildContentItems(itemsForPreview, visibleCount))
            if (showCounter) {
                add(createCounter(totalItemsCount, visibleCount))
            }
        }
    }

    companion object
}
