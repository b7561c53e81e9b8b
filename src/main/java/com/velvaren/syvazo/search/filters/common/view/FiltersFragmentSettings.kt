/*
 * Bundles the filters screen's inputs as plain domain types without Parcelable wrapping, adding a
 * selected filter id to the fields FiltersArgs carries.
 */
package com.velvaren.syvazo.search.filters.common.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.search.SearchFilterId
import com.velvaren.syvazo.domain.search.SearchFiltersSettings
import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.domain.search.SearchSortOrdersSettings

data class FiltersFragmentSettings(
    val filtersSettings: SearchFiltersSettings,
    val sortOrdersSettings: SearchSortOrdersSettings,
    val searchParams: SearchParams,
    val productsCount: Int,
    val selectedFilterId: SearchFilterId,
    val isAvailableInStore: Boolean,
    val searchHeader: Label,
)
