/*
 * Reads the loaded Filters and current params, saves a checkpoint, submits the new params and only
 * then stores filters with the section's category cleared.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.categoryPath
import com.velvaren.syvazo.domain.search.model.clearCategory
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Clears the category scope for a section and resets the search params to the category path of the current filters.
 */
@Scope(SearchScope::class)
@Scoped
class ClearCategories(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    /**
     * Goes ahead only when the params path is deeper than the filters' path; if isShallowerOrEqual
     * holds, nothing changes and no checkpoint is saved. sectionId only affects the filters; the
     * params path is reset to the filters' path whatever the section. Unlike the other clear use
     * cases, submitParams runs before setFilters, so anything reading FiltersStateHolder during
     * the submit still sees the old filters.
     */
    fun clearCategories(sectionId: FilterSectionId) {
        val current = filters.filters ?: return
        val currentParams = searchParams.params
        val currentPath = current.categoryPath
        if (currentParams.categoryPath.isShallowerOrEqual(currentPath)) return
        val newFilters = current.clearCategory(sectionId)
        val newParams = currentParams
            .withCategoryPath(currentPath)
            .withDefaultCategory(currentPath)
        saveCheckpoint.save(newParams)
        applySearchParams.submitParams(newParams)
        filters.setFilters(newFilters)
    }
}
