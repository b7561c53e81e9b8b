/*
 * Turns a single- or multi-choice filter section into list items: a divider, a header, a capped
 * number of filter rows and, for long sections, a button for showing more. The row cap and the
 * more button share one threshold, so the button appears exactly when rows are cut. Only
 * multi-choice rows can carry subfilters, and whether each one is expanded comes from the
 * expandedFilters set that the caller passes in.
 */
package com.velvaren.syvazo.feature.filters.main.factory

import com.velvaren.syvazo.domain.search.model.ChoiceContent.MultiChoiceContent
import com.velvaren.syvazo.domain.search.model.ChoiceContent.SingleChoiceContent
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.extensions.filterBadgeText
import com.velvaren.syvazo.feature.filters.main.mapper.plainToUiState
import com.velvaren.syvazo.feature.filters.main.mapper.withSubfiltersToUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import org.koin.core.annotation.Factory

/**
 * Produces UI items for categorical filter sections based on current expansion state.
 *
 * Ensures consistent representation of single/multi choice filters, including
 * subfilter expansion behavior (multi-choice).
 */
@Factory
internal class ChoiceSectionFactory {

    /**
     * expandedFilters only matters for multi-choice content, and single-choice sections ignore it.
     */
    fun buildSections(
        section: FilterSection.ChoiceSection,
        expandedFilters: Set<FilterId>,
    ): List<FilterSectionUiState> = buildList {
        add(createDivider(section))
        add(createHeader(section))
        addAll(createItems(section, expandedFilters))
        if (shouldShowMoreButton(section)) add(createMoreButton(section))
    }

    private fun createDivider(section: FilterSection.ChoiceSection): FilterSectionUiState.DividerItem =
        FilterSectionUiState.DividerItem(section.sectionId)

    /**
     * Only multi-choice sections turn optionCount into badge text. Single-choice sections yield
     * null, so their header shows no counter.
     */
    private fun createSubtitle(section: FilterSection.ChoiceSection): String? =
        section.optionCount.takeIf { section.content is MultiChoiceContent }?.filterBadgeText()

    private fun createHeader(section: FilterSection.ChoiceSection): FilterSectionUiState.HeaderItem {
        val subtitle = createSubtitle(section)
        return FilterSectionUiState.HeaderItem(
            sectionId = section.sectionId,
            title = section.name,
            badgeCounter = subtitle,
            info = section.info,
        )
    }

    private fun createMoreButton(section: FilterSection.ChoiceSection): FilterSectionUiState.MoreButtonItem =
        FilterSectionUiState.MoreButtonItem(section.sectionId)

    /**
     * Counts all filters in the content, not only the displayed ones, so it agrees with the cut
     * made by limitFilters.
     */
    private fun shouldShowMoreButton(section: FilterSection.ChoiceSection): Boolean {
        val filterCount = section.content.filters.size
        return filterCount >= MIN_SECTION_SIZE_FOR_MORE_BUTTON
    }

    /**
     * With the constants below, 5 or more filters are cut to the first 3. Sections with 4 or fewer
     * are shown in full, so a 4-filter section shows all 4 rows and no button.
     */
    private fun <T> limitFilters(filters: List<T>): List<T> =
        if (filters.size >= MIN_SECTION_SIZE_FOR_MORE_BUTTON) filters.take(DISPLAYED_FILTERS_WITH_MORE_BUTTON) else filters

    /**
     * A WithSubfilters filter is expanded only when its filterId is in expandedFilters, while
     * plain filters carry no expansion state.
     */
    private fun createMultiChoiceItems(
        content: MultiChoiceContent,
        sectionId: FilterSectionId,
        expandedFilters: Set<FilterId>,
    ): List<FilterSectionUiState.MultiChoiceItem> = limitFilters(content.filters).map { filter ->
        val itemState = when (filter) {
            is Filter.Plain -> filter.plainToUiState()
            is Filter.WithSubfilters -> filter.withSubfiltersToUiState(
                isExpanded = expandedFilters.contains(filter.filterId),
            )
        }

        FilterSectionUiState.MultiChoiceItem(sectionId, itemState)
    }

    private fun createSingleChoiceItems(
        content: SingleChoiceContent,
        sectionId: FilterSectionId,
    ): List<FilterSectionUiState.SingleChoiceItem> = limitFilters(content.filters).map { filter ->
        val itemState = filter.plainToUiState()
        FilterSectionUiState.SingleChoiceItem(sectionId, itemState)
    }

    /**
     * The when is an exhaustive expression over the content types, so a new content type will not
     * compile here until it is handled.
     */
    private fun createItems(
        section: FilterSection.ChoiceSection,
        expandedFilters: Set<FilterId>,
    ): List<FilterSectionUiState> = when (val content = section.content) {
        is MultiChoiceContent -> createMultiChoiceItems(content, section.sectionId, expandedFilters)
        is SingleChoiceContent -> createSingleChoiceItems(content, section.sectionId)
    }

    companion object {
        private const val DISPLAYED_FILTERS_WITH_MORE_BUTTON = 3
        /**
         * The threshold is 5 while 3 rows are shown, so whenever the more button appears it hides
         * at least two filters.
         */
        private const val MIN_SECTION_SIZE_FOR_MORE_BUTTON = DISPLAYED_FILTERS_WITH_MORE_BUTTON + 2
    }
}
