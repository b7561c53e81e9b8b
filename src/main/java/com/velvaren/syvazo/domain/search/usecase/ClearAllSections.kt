/*
 * Resets the loaded Filters as a whole and strips the search params back to no applied filters, no
 * sort order and the filters' own category path, then resubmits them.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.categoryPath
import com.velvaren.syvazo.domain.search.model.resetAll
import com.velvaren.syvazo.domain.search.model.withSortOrder
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ClearAllSections(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    /**
     * Runs whenever filters are loaded, even if nothing was applied, so each call saves a
     * checkpoint and starts new fetches. The category path is read from the filters before
     * resetAll, and params get it both as category path and as default category. Filters are set
     * before submitParams, so anything reading FiltersStateHolder during the submit sees the reset
     * filters.
     */
    fun clearAllSections() {
        val current = filters.filters ?: return
        val currentParams = searchParams.params
        val currentPath = current.categoryPath
        val newFilters = current
            .withSortOrder(current.sortSection.default)
            .resetAll()
        // Params get their applied filters emptied and sort order set to null, while filters
        // get the section's default order explicitly.
        val newParams = currentParams
            .withAppliedFilters(AppliedFilters())
            .withCategoryPath(currentPath)
            .withDefaultCategory(currentPath)
            .withSortOrder(null)
        saveCheckpoint.save(newParams)
        filters.setFilters(newFilters)
        applySearchParams.submitParams(newParams)
    }
}
