/*
 * Builds and updates the UI state of a range filter sheet from a range section and its result
 * count. createState works out the full and selected ranges from the section's bounds. It then
 * builds the sticky section from the selector's changed flag. resetSticky and withResultCount each
 * copy an existing state and replace only its sticky section, so range, name and info stay as
 * createState made them.
 */
package com.velvaren.syvazo.feature.filters.details.range.factory

import com.velvaren.syvazo.domain.search.extension.getBounds
import com.velvaren.syvazo.domain.search.extension.toClosedRange
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.SectionDetails
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeFactory
import com.velvaren.syvazo.feature.filters.components.sticky.FilterStickySectionStateFactory
import com.velvaren.syvazo.feature.filters.details.range.state.FilterRangeSheetUiState
import org.koin.core.annotation.Factory

@Factory
class FilterRangeSheetFactory(
    private val rangeFactory: FilterRangeFactory,
    private val stickySection: FilterStickySectionStateFactory,
) {
    fun createState(details: SectionDetails<FilterSection.RangeSection>): FilterRangeSheetUiState {
        // The bounds are destructured once, and the same pair feeds both the full range and the
        // selected range, so the two always share their ends.
        val (bottomBound, topBound) = details.section.getBounds()

        val rangeUi = rangeFactory.createUiState(
            fullRange = bottomBound..topBound,
            selectedRange = details.section.toClosedRange(bottomBound, topBound),
            unit = details.section.range.unit,
        )

        return FilterRangeSheetUiState(
            sectionId = details.section.sectionId,
            name = details.section.name,
            info = details.section.info,
            range = rangeUi,
            stickySection = stickySection.createWithResults(
                count = details.results,
                isRangeSelected = rangeUi.selector.selectionChanged,
            )
        )
    }

    fun resetSticky(currentState: FilterRangeSheetUiState): FilterRangeSheetUiState {
        // A data-class copy keeps every other field and swaps only stickySection, which is handed
        // the current sticky state.
        return currentState.copy(
            stickySection = stickySection.setLoading(currentState.stickySection)
        )
    }

    fun withResultCount(
        currentState: FilterRangeSheetUiState,
        results: Int
    ): FilterRangeSheetUiState {
        // The results count is passed straight through to showResults with the current sticky
        // state; no check is made on its value here.
        return currentState.copy(
            stickySection = stickySection.showResults(currentState.stickySection, results)
        )
    }

}
