package com.velvaren.syvazo.domain.analytics.search

import com.velvaren.syvazo.domain.productsearch.SearchSource

/**
 * A search that analytics reports: the query ([type]), whether it was an autocomplete pick, whether
 * the search was limited, whether its results showed a single product, and where it started.
 */
data class SearchEvent(
    val type: String,
    val isHint: Boolean,
    val isLimitedSearch: Boolean,
    val isSingleProductResultPage: Boolean,
    val source: SearchSource?,
)
