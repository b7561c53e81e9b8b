/*
 * Turns a numeric range section into a divider, a header and a range item. The section's bounds
 * become a Float full range, and the selected values are derived from the section against those
 * same floats. Both ranges then go, with the section's unit, to FilterRangeFactory to build the UI
 * state.
 */
package com.velvaren.syvazo.feature.filters.main.factory

import com.velvaren.syvazo.domain.search.extension.bounds
import com.velvaren.syvazo.domain.search.extension.toClosedRange
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeFactory
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import org.koin.core.annotation.Factory

/**
 * Builds UI items for numeric range filters.
 *
 * Converts bounds into UI-friendly state and produces a consistent
 * range section representation for the UI.
 */
@Factory
internal class RangeSectionFactory(
    private val rangeFactory: FilterRangeFactory,
) {

    fun createItems(section: FilterSection.RangeSection): List<FilterSectionUiState> {
        // bounds destructures into a lower and an upper limit. Both are converted to Float because
        // the full range and the selection are built as Float ranges.
        val (start, end) = section.bounds
        val rangeStart = start.toFloat()
        val rangeEnd = end.toFloat()

        return buildList {
            add(createDivider(section))
            add(createHeader(section))
            add(createRangeItem(section, rangeStart, rangeEnd))
        }
    }

    private fun createDivider(section: FilterSection.RangeSection): FilterSectionUiState.DividerItem =
        FilterSectionUiState.DividerItem(section.sectionId)

    /**
     * Range headers never carry a badge counter.
     */
    private fun createHeader(section: FilterSection.RangeSection): FilterSectionUiState.HeaderItem =
        FilterSectionUiState.HeaderItem(
            sectionId = section.sectionId,
            title = section.name,
            badgeCounter = null,
            info = section.info,
        )

    private fun createRangeItem(
        section: FilterSection.RangeSection,
        rangeStart: Float,
        rangeEnd: Float,
    ): FilterSectionUiState {
        // The full range spans the bounds exactly, so bounds of 10 and 500 yield 10.0..500.0.
        val range = rangeStart.rangeTo(rangeEnd)
        val values = section.toClosedRange(rangeStart, rangeEnd)

        val rangeUiState = rangeFactory.createUiState(
            fullRange = range,
            selectedRange = values,
            unit = section.range.unit,
        )

        return FilterSectionUiState.RangeItem(
            sectionId = section.sectionId,
            range = rangeUiState,
        )
    }
}
