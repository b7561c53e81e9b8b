/*
 * Changes the sort order in both the loaded Filters and the search params, then resubmits the
 * params for a fresh search.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.domain.search.model.withSortOrder
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/** Use case for changing the active sort order of the current filters and search params. */
@Scope(SearchScope::class)
@Scoped
class ApplySortOrder(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    /**
     * Returns without effect when no filters are loaded or the params already have this order. The
     * check is against params, not filters: after ClearAllSections sets the params sort order to
     * null, picking the default order still goes through. The checkpoint is saved with the new
     * params, then the filters holder is updated, then submitParams stores the params and starts
     * fetches.
     */
    fun changeSortOrder(type: SortOrderType) {
        val current = filters.filters ?: return
        val currentParams = searchParams.params
        if (currentParams.sortOrder == type) return
        val newFilters = current.withSortOrder(type)
        val newParams = currentParams.withSortOrder(type)
        saveCheckpoint.save(newParams)
        filters.setFilters(newFilters)
        applySearchParams.submitParams(newParams)
    }
}
