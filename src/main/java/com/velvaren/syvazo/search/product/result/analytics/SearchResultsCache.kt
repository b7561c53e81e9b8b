/*
 * Records one analytics entry per product as pages of search results arrive, numbering the
 * products by a running position across all pages. Each position is also written to the shared
 * position cache under the product's id. Entries are read back by position, and clear empties both
 * stores together.
 */
package com.velvaren.syvazo.search.product.result.analytics

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.search.product.result.viewmodel.paging.SearchProductsPagingParams

/**
 * The analytics data of each listed search product, by its position in the results, in the
 * order the pages were loaded; the positions go to [positionOrders] too.
 */
class SearchResultsCache(
    private val positionOrders: SearchPositionOrdersCache,
    private val searchSessionTracker: SearchSessionTracker,
) {
    /**
     * An entry's index in this list equals its position order, because each entry is appended with
     * the current list size as its position.
     */
    private val results = mutableListOf<SearchHadoopEventData>()

    fun cacheResults(
        categoryId: ProductCategoryId?,
        pagingParams: SearchProductsPagingParams,
        products: List<SearchProduct>,
        pageType: SearchPageType,
        query: String?,
    ) {
        // An explicit query wins over the paging params' query, and the chosen query also picks
        // the search session id.
        val searchQuery = query ?: pagingParams.searchParams.query
        products.forEach { product ->
            val position = results.size
            positionOrders.put(product, position)
            results += SearchHadoopEventData(
                productId = product.id,
                positionOrder = position,
                query = searchQuery,
                category = categoryId,
                searchId = searchSessionTracker.getSessionId(searchQuery),
                adInfo = product.sponsoredAd?.adInfo,
                adsConfig = product.adsConfig,
                pageType = pageType,
            )
        }
    }

    /** Null for a position nothing was cached at. */
    fun get(index: Int): SearchHadoopEventData? = results.getOrNull(index)

    /**
     * Both stores are emptied at once, so the position cache keeps no positions for entries
     * dropped here.
     */
    fun clear() {
        results.clear()
        positionOrders.clear()
    }
}
