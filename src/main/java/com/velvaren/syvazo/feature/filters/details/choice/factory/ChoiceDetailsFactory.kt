/*
 * Builds and updates the choice-filter screen state from search data. createUiState merges fresh
 * section data with the previous state, carrying over its query, its sticky section and the
 * subfilter groups that were expanded. Item building is delegated to FilterChoiceItemsFactory, and
 * every sticky-section change goes through FilterStickySectionStateFactory. The reset and count
 * helpers return copies in which only the sticky section is replaced.
 */
package com.velvaren.syvazo.feature.filters.details.choice.factory

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.SearchChoiceFilters
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FilterStickySectionStateFactory
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceArgs
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceItemUiState
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceUiState

import org.koin.core.annotation.Factory

@Factory
class ChoiceDetailsFactory(
    private val args: FilterChoiceArgs,
    private val factory: FilterChoiceItemsFactory,
    private val stickySection: FilterStickySectionStateFactory,
) {

    fun createUiState(data: SearchChoiceFilters, previous: FilterChoiceUiState): FilterChoiceUiState {
        // Read before the items are rebuilt, so expanded groups stay open after new data arrives.
        val expandedFilters = collectExpandedIds(previous)
        // Items are filtered by data.query, while the stored query field comes from the previous
        // state.
        return FilterChoiceUiState(
            sectionId = data.section.sectionId,
            name = data.section.name,
            info = data.section.info,
            items = createItems(data, expandedFilters),
            query = previous.query,
            showSearchBar = data.section.searchEnabled,
            originalFiltersCount = data.originalFiltersCount,
            stickySection = stickySection.updateForSource(previous.stickySection, args.source, data.results)
        )
    }

    /**
     * Only multi-choice items whose filter has subfilters and is currently expanded contribute;
     * single-choice items and plain filters are skipped, and an empty previous list gives an empty
     * set.
     */
    fun collectExpandedIds(previous: FilterChoiceUiState): Set<FilterId> =
        previous.items.filterIsInstance<FilterChoiceItemUiState.MultiChoiceItem>().mapNotNull {
            it.filter as? FilterItemUiState.WithSubfilters
        }.filter { it.expanded }
            .map { it.id }
            .toSet()

    fun createItems(data: SearchChoiceFilters, expandedFilters: Set<FilterId>) =
        factory.createItems(
            section = data.section,
            expandedFilters = expandedFilters,
            query = data.query,
            alphabeticalOrderEnabled = data.section.alphabeticalOrderEnabled
        )

    fun updateStickySection(
        state: FiltersStickySectionUiState,
        appliedFilters: List<AppliedFilter>,
        originalFiltersCount: Int
    ): FiltersStickySectionUiState = stickySection.applyFiltersWithCount(
        section = state,
        appliedFilters = appliedFilters,
        originalFiltersCount = originalFiltersCount
    )

    /**
     * Puts the sticky section into its loading form; setStickyCount replaces it with a shown
     * result count.
     */
    fun resetStickySection(state: FilterChoiceUiState): FilterChoiceUiState = state.copy(
        stickySection = stickySection.setLoading(state.stickySection)
    )

    fun setStickyCount(state: FilterChoiceUiState, count: Int): FilterChoiceUiState = state.copy(
        stickySection = stickySection.showResults(state.stickySection, count)
    )
}
