package com.velvaren.syvazo.search.product.result.analytics

import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics

/** Reports each listed search product as displayed, once per position until cleared. */
class TrackDisplaySearchProduct(
    private val searchHadoopAnalytics: SearchHadoopAnalytics,
    private val searchResultsCache: SearchResultsCache,
) {
    private val tracked = mutableSetOf<Int>()

    fun track(index: Int) {
        val data = searchResultsCache.get(index) ?: return
        if (tracked.add(index)) {
            searchHadoopAnalytics.displayListingItem(data)
        }
    }

    fun clear() = tracked.clear()
}
