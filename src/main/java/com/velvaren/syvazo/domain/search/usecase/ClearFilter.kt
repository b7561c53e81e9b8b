/*
 * Takes one filter value out of both the loaded Filters and the search params, saves a checkpoint
 * and resubmits the params.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.mapper.removeAppliedFilter
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.selectFilter
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Removes a single applied filter entry from the current filters and [SearchParams].
 */
@Scope(SearchScope::class)
@Scoped
class ClearFilter(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    /**
     * The filters side goes through selectFilter with the same section and filter ids, the params
     * side through removeAppliedFilter on appliedFilters; only appliedFilters is replaced in
     * params. There is no check that the filter was applied, so each call with filters loaded
     * saves a checkpoint and starts fetches.
     */
    fun clearFilter(sectionId: FilterSectionId, filterId: FilterId) {
        val current = filters.filters ?: return
        val currentParams = searchParams.params
        val newFilters = current.selectFilter(sectionId, filterId)
        val newParams = currentParams.withAppliedFilters(
            currentParams.appliedFilters.removeAppliedFilter(sectionId, filterId),
        )
        saveCheckpoint.save(newParams)
        filters.setFilters(newFilters)
        applySearchParams.submitParams(newParams)
    }
}
