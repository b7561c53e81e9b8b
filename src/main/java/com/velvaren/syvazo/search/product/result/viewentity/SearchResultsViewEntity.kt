package com.velvaren.syvazo.search.product.result.viewentity

import com.velvaren.syvazo.common.model.Label

/**
 * The search results screen's header data: the query, the top bar title, whether the results
 * have loaded and how many products were found, whether the category callout shows, and the
 * store of a store search that has none of the products.
 */
data class SearchResultsViewEntity(
    val query: String?,
    val topBarTitleLabel: Label,
    val isSearchResultLoaded: Boolean = false,
    val noOfProducts: Int = 0,
    val showCategoryCallout: Boolean = false,
    val isEmptyStore: Boolean = false,
    val storeName: String? = null,
) {
    /** True when no product was found. */
    fun isEmpty(): Boolean = noOfProducts == 0
}
