package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.search.product.result.model.SearchAnalyticsData

/**
 * Search results args that carry what the search screen knew for analytics: the search's data and,
 * when the search came from an autocomplete suggestion, the typed query.
 */
interface SearchArgsWithAnalytics {
    val analyticsData: SearchAnalyticsData?

    val autocompleteQuery: String?
        get() = null
}
