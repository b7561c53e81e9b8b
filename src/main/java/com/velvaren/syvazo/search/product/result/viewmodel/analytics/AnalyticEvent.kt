/*
 * Turns search analytics data into a `SearchEvent`, or null when none should be sent.
 * `SearchAnalyticsData.toSearchEvent` maps the suggestion source to a `SearchMethod`, wraps it
 * with the query and limited flag in `AnalyticData`, and passes that to `createSearchEvent`.
 * `createSearchEvent` hands off to `buildSearchEvent`, which drops null data and history searches.
 * The JVM name makes Java callers see these top-level functions on `AnalyticEventProviderKt`.
 */
@file:JvmName("AnalyticEventProviderKt")

package com.velvaren.syvazo.search.product.result.viewmodel.analytics

import com.velvaren.syvazo.domain.analytics.search.SearchEvent
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SuggestionSource
import com.velvaren.syvazo.search.product.result.model.AnalyticData
import com.velvaren.syvazo.search.product.result.model.SearchAnalyticsData
import com.velvaren.syvazo.search.product.result.model.SearchMethod

/**
 * The receiver is nullable, so callers can call this on missing data and get null back.
 */
fun AnalyticData?.createSearchEvent(
    resultContainsOnlyOneProduct: Boolean,
    source: SearchSource?
): SearchEvent? =
    buildSearchEvent(this, resultContainsOnlyOneProduct, source)

/** The same event for the results args' analytics data: the suggestion source is the search method. */
fun SearchAnalyticsData.toSearchEvent(
    resultContainsOnlyOneProduct: Boolean,
    source: SearchSource?
): SearchEvent? {
    // The `when` has no else branch, so any new suggestion source must be mapped here. A HISTORY
    // source becomes HISTORY and therefore ends as a null event.
    val method = when (suggestionSource) {
        SuggestionSource.MANUAL -> SearchMethod.MANUAL
        SuggestionSource.HISTORY -> SearchMethod.HISTORY
        SuggestionSource.AUTOCOMPLETE -> SearchMethod.AUTO_COMPLETE
    }
    return AnalyticData(query, method, isLimitedSearching).createSearchEvent(resultContainsOnlyOneProduct, source)
}

// Searches picked from history are not reported
private fun buildSearchEvent(
    data: AnalyticData?,
    resultContainsOnlyOneProduct: Boolean,
    source: SearchSource?
): SearchEvent? {
    return data?.let {
        if (it.searchMethod == SearchMethod.HISTORY) {
            null
        } else {
            // `isHint` is true only for AUTO_COMPLETE. A MANUAL search for "milk" gives type
            // "milk" and isHint false.
            SearchEvent(
                type = data.query,
                isHint = data.searchMethod == SearchMethod.AUTO_COMPLETE,
                isLimitedSearch = data.isLimitedSearching,
                isSingleProductResultPage = resultContainsOnlyOneProduct,
                source = source
            )
        }
    }
}
