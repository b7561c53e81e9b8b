/*
 * Builds and changes the sticky filter section state. Each method takes the current
 * FiltersStickySectionUiState, or flags for a new one, and returns a copy with a different apply
 * button, chip list, clear flag or chip visibility. Callers keep the state themselves and pass it
 * back in on every call. The factory holds only resources, which the range and subfilter chip
 * mappers need. Koin's @Factory gives a new instance for each injection.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState.Loading
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState.Save
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState.ShowResults
import com.velvaren.syvazo.feature.filters.main.mapper.choiceToUiState
import com.velvaren.syvazo.feature.filters.main.mapper.rangeToUiState
import com.velvaren.syvazo.feature.filters.main.mapper.subfilterToUiState
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import org.koin.core.annotation.Factory

@Factory
class FilterStickySectionStateFactory(
    private val resources: FiltersResources,
) {

    // region State operations
    /** Creates the initial sticky section state. */
    fun createInitial(clearEnabled: Boolean) = FiltersStickySectionUiState(
        clearEnabled = clearEnabled,
        applyButton = Save,
    )

    /** Updates sticky section state based on the source screen and results count. */
    fun updateForSource(
        section: FiltersStickySectionUiState,
        source: FilterSource,
        resultsCount: Int,
    ) = when (source) {
        // With the listing source the button shows the count. A count of 0 disables it, because
        // ShowResults is enabled only for counts above 0.
        FilterSource.LISTING -> showResults(section, resultsCount)
        FilterSource.FILTERS -> showSave(section)
    }

    /**
     * clearEnabled follows isRangeSelected alone. Chips stay empty and hidden, as the defaults set
     * them.
     */
    fun createWithResults(count: Int, isRangeSelected: Boolean) = FiltersStickySectionUiState(
        clearEnabled = isRangeSelected,
        applyButton = ShowResults(count),
    )

    /**
     * Chips and flags are kept; only the button changes, to the always-enabled Loading state.
     */
    fun setLoading(section: FiltersStickySectionUiState) = section.copy(
        applyButton = Loading,
    )
    // endregion

    // region AppliedFilters mapping
    fun applyFilters(
        section: FiltersStickySectionUiState,
        appliedFilters: AppliedFilters,
    ): FiltersStickySectionUiState {
        // Chip order follows the order of appliedFilters.values.
        val filters = appliedFilters.values.map { it.toUiState() }
        // Chips are visible whenever there is at least one. clearEnabled is left unchanged here.
        return section.copy(
            filters = filters,
            areFiltersVisible = filters.isNotEmpty(),
        )
    }

    fun applyFiltersWithCount(
        section: FiltersStickySectionUiState,
        appliedFilters: List<AppliedFilter>,
        originalFiltersCount: Int,
    ): FiltersStickySectionUiState {
        val filters = appliedFilters.map { it.toUiState() }
        // Clearing is enabled whenever any filter is applied. Chips show only if some are applied
        // and originalFiltersCount is above 14: with 3 applied, 14 keeps them hidden and 15 shows
        // them.
        return section.copy(
            filters = filters,
            clearEnabled = appliedFilters.isNotEmpty(),
            areFiltersVisible = appliedFilters.isNotEmpty() && originalFiltersCount > 14,
        )
    }

    /**
     * Choice chips are mapped without resources; Range and Subfilter mappers take resources.
     */
    private fun AppliedFilter.toUiState(): AppliedFilterUiState = when (this) {
        is AppliedFilter.Choice -> choiceToUiState()
        is AppliedFilter.Range -> rangeToUiState(resources)
        is AppliedFilter.Subfilter -> subfilterToUiState(resources)
    }
    // endregion

    // region Apply button
    fun showResults(
        section: FiltersStickySectionUiState,
        count: Int,
    ) = section.copy(
        applyButton = ShowResults(count),
    )

    /**
     * Save is enabled whatever the results count.
     */
    fun showSave(section: FiltersStickySectionUiState) = section.copy(
        applyButton = Save,
    )
    // endregion
}
