/*
 * Bundles the recent-items and search-history use cases so they can be injected together as one
 * dependency.
 */
package com.velvaren.syvazo.search.product.entry

import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.search.model.usecase.SaveSearchHistoryEntry

internal data class ProductSearchUseCases(
    val clearRecentItems: ClearRecentItems,
    val getRecentItemsContent: GetRecentItemsContent,
    val saveSearchHistoryEntry: SaveSearchHistoryEntry
)
