package com.velvaren.syvazo.autocomplete.viewmodel

import com.velvaren.syvazo.domain.productsearch.SearchableDestination

/** A query submitted while the search is limited to [searchScope]. */
data class LimitedSearchQueryChangeEvent(
    val query: String,
    val searchScope: SearchableDestination,
)
