package com.velvaren.syvazo.domain.search

import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.search.model.FilterRange
import com.velvaren.syvazo.domain.store.StoreId
import java.io.Serializable

/**
 * What a product search asks for: a query, a creator, a category, a store, a searchable
 * destination, the applied filters and the sort order; every part may be absent.
 */
data class SearchParams(
    val query: String? = null,
    val creator: ProductCreator? = null,
    val productCategoryId: ProductCategoryId? = null,
    val storeId: StoreId? = null,
    val destination: SearchableDestination? = null,
    val rangeSearchFiltersParams: List<AppliedSearchFiltersParams> = emptyList(),
    val sortOrder: SearchSortOrderType? = null,
) : Serializable

/** A filter applied to a search: chosen values or a range. */
sealed class AppliedSearchFiltersParams : Serializable {
    abstract val id: SearchFilterId
}

/** The values chosen in a chooser filter. */
data class AppliedChooserSearchFiltersParams(
    override val id: SearchFilterId,
    val filterValues: List<SearchFilterValueId>,
) : AppliedSearchFiltersParams()

/** The range set in a range filter. */
data class AppliedSearchRangeFiltersParams(
    override val id: SearchFilterId,
    val filterRange: FilterRange,
) : AppliedSearchFiltersParams()
