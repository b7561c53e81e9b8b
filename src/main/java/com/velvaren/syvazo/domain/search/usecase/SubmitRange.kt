/*
 * Applies a range picked for one filter section to the held filters and search parameters, then
 * submits the parameters. The work stops if no filters are held, if the section is not found as a
 * range section, or if the parameters come out unchanged.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.extension.applyRangeSection
import com.velvaren.syvazo.domain.search.model.FilterRange
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.applyRange
import com.velvaren.syvazo.domain.search.model.findRangeSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SubmitRange(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {

    fun applyRange(sectionId: FilterSectionId, range: FilterRange) {
        // With no filters loaded there is nothing to edit, so the call does nothing.
        val currentFilters = filters.filters ?: return
        val currentParams = searchParams.params
        val newFilters = currentFilters.applyRange(sectionId, range)
        val newParams = newFilters
            .findRangeSection(sectionId)
            ?.let(currentParams::applyRangeSection)
            ?: return
        // Equal parameters stop the call here, so an ineffective range change saves no checkpoint
        // and submits nothing.
        if (newParams == currentParams) return
        saveCheckpoint.save(newParams)
        filters.setFilters(newFilters)
        applySearchParams.submitParams(newParams)
    }
}
