/*
 * Picks the analytics data out of the search results args and turns it into a `SearchEvent`. Only
 * the two product search arg types can yield an event.
 */
package com.velvaren.syvazo.search.product.result.viewmodel.analytics

import com.velvaren.syvazo.domain.analytics.search.SearchEvent
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.search.product.result.viewmodel.LimitedProductSearchDestinationResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs

object AnalyticEventProvider {

    fun createSearchEvent(
        args: SearchResultsArgs,
        productsCount: Int,
        source: SearchSource?
    ): SearchEvent? {
        // One product gives true. Zero or two products give false.
        val resultContainsOnlyOneProduct = productsCount == 1

        // The two branches read alike, but each needs its own smart cast to reach `analyticsData`.
        // Null data or any other args type gives no event.
        return when (args) {
            is ProductSearchResultsArgs ->
                args.analyticsData?.toSearchEvent(resultContainsOnlyOneProduct, source)
            is LimitedProductSearchDestinationResultsArgs ->
                args.analyticsData?.toSearchEvent(resultContainsOnlyOneProduct, source)
            else -> null
        }
    }
}
