/*
 * Follows the same read, checkpoint, store and submit sequence as ClearFilter, but for a whole
 * section: resetSection on the loaded Filters and removeSectionFilters on the applied filters of
 * the params.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.mapper.removeSectionFilters
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.resetSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Removes all applied filters for the given section from both the current filters and [SearchParams].
 * Saves a checkpoint and submits the new params.
 */
@Scope(SearchScope::class)
@Scoped
class ClearSectionFilters(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    /**
     * Returns early only when no filters are loaded; a section with nothing applied still leads to
     * a checkpoint and new fetches. The checkpoint holds the new params before either holder
     * changes, and filters are stored before submitParams, so anything reading FiltersStateHolder
     * during the submit sees the reset section.
     */
    fun clearSectionFilters(sectionId: FilterSectionId) {
        val current = filters.filters ?: return
        val currentParams = searchParams.params
        val newFilters = current.resetSection(sectionId)
        val newParams = currentParams.withAppliedFilters(
            currentParams.appliedFilters.removeSectionFilters(sectionId),
        )
        saveCheckpoint.save(newParams)
        filters.setFilters(newFilters)
        applySearchParams.submitParams(newParams)
    }
}
