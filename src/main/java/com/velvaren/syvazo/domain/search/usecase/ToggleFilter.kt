/*
 * Handles a filter change in a choice section. The filter goes through deselectFilter on the held
 * filters, and that section's result is merged into the current search parameters. Changed
 * parameters are then checkpointed, stored and submitted, in that order. Nothing happens if no
 * filters are held or the section is not a choice section.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.extension.applyChoiceSection
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.deselectFilter
import com.velvaren.syvazo.domain.search.model.findChoiceSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ToggleFilter(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {

    fun toggleFilter(sectionId: FilterSectionId, filterId: FilterId) {
        val currentFilters = filters.filters ?: return
        val currentParams = searchParams.params
        val newFilters = currentFilters.deselectFilter(
            sectionId = sectionId,
            filterId = filterId
        )
        val newParams = newFilters
            .findChoiceSection(sectionId)
            ?.let(currentParams::applyChoiceSection)
            ?: return
        // Equal parameters mean the change had no effect on the search, so the checkpoint, the
        // filter update and the submit are all skipped.
        if (newParams == currentParams) return
        saveCheckpoint.save(newParams)
        filters.setFilters(newFilters)
        applySearchParams.submitParams(newParams)
    }
}
