/*
 * Merges the parameters of the applied filter items with the locally held parameters into one list
 * in which no id repeats.
 */
package com.velvaren.syvazo.search.filters.common.viewmodel

import com.velvaren.syvazo.domain.search.AppliedSearchFiltersParams
import com.velvaren.syvazo.search.filters.common.view.viewentity.FilterItemViewEntity

class AppliedFiltersBuilder(
    private val filters: List<FilterItemViewEntity>,
    private val localFilters: List<AppliedSearchFiltersParams>,
) {
    fun getUniqueAppliedParams(): List<AppliedSearchFiltersParams> {
        // distinctBy keeps the first occurrence and the list order, so when ids collide the filter
        // item's parameters win over the local ones.
        return (getActiveFilterValues(filters) + localFilters).distinctBy { it.id }
    }

    private fun getActiveFilterValues(filterItems: List<FilterItemViewEntity>): List<AppliedSearchFiltersParams> {
        return filterItems.filter { it.isApplied }.map { it.appliedFilterParams }
    }
}
