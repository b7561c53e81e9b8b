package com.velvaren.syvazo.search.product.result.viewentity

import com.velvaren.syvazo.common.model.Label

/**
 * The search results screen's header data: the query, the top bar title, whether the results
 * have loaded and how many products were found.
 */
data class SearchResultsViewEntity(
    val query: String?,
    val topBarTitleLabel: Label,
    val isSearchResultLoaded: Boolean = false,
    val noOfProducts: Int = 0,
) {
    /** True when no product was found. */
    fun isEmpty(): Boolean = noOfProducts == 0
}
