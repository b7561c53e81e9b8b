/*
 * Assembles the full filters screen state from domain filters by handing each section kind to its
 * own factory and concatenating their items in a fixed order. createState keeps the previous UI
 * state except for the section list and the apply button. It also reads which multi-choice
 * subfilters were expanded in that previous state, so the rebuilt list keeps them expanded.
 * updateSticky is a separate path that only forwards the sticky section to the sticky factory.
 */
package com.velvaren.syvazo.feature.filters.main.factory

import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FilterStickySectionStateFactory
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FiltersUiState
import org.koin.core.annotation.Factory

/**
 * Builds the final [FiltersUiState] used by the UI, based on domain filters.
 *
 * Ensures consistent transformation of all supported section types
 * (choice, range, sort, category) into UI items.
 */
@Factory
internal class FiltersStateFactory(
    private val categorySectionFactory: CategorySectionFactory,
    private val choiceSectionFactory: ChoiceSectionFactory,
    private val rangeSectionFactory: RangeSectionFactory,
    private val sortSectionFactory: SortSectionFactory,
    private val stickySectionFactory: FilterStickySectionStateFactory,
) {

    /**
     * Exhaustive over the section kinds: choice sections get their own expanded set, and range
     * sections need none.
     */
    private fun createSectionItems(
        section: FilterSection,
        expandedFilters: Set<FilterId>,
    ): List<FilterSectionUiState> = when (section) {
        is FilterSection.ChoiceSection -> choiceSectionFactory.buildSections(section, expandedFilters)
        is FilterSection.RangeSection -> rangeSectionFactory.createItems(section)
    }

    /**
     * Expansion is read from previous before the new sections replace it. The apply button always
     * becomes ShowResults with the new resultsCount, and the other sticky fields are copied.
     */
    fun createState(
        filters: Filters,
        previous: FiltersUiState,
        path: CategoryPath,
    ): FiltersUiState = previous.copy(
        sections = createItems(filters, path, collectSubfilterIds(previous)),
        stickySection = previous.stickySection.copy(
            applyButton = ApplyFiltersButtonUiState.ShowResults(filters.resultsCount),
        ),
    )

    /**
     * Items come in this order: sort, then category if present, then each filter section in its
     * given order. A section with no entry in expandedFilters gets an empty set, so all its
     * subfilters start collapsed.
     */
    fun createItems(
        filters: Filters,
        categoryPath: CategoryPath,
        expandedFilters: Map<FilterSectionId, Set<FilterId>>,
    ): List<FilterSectionUiState> = buildList {
        addAll(sortSectionFactory.createItems(filters.sortSection))
        filters.categorySection?.let { section ->
            addAll(categorySectionFactory.buildSections(section, categoryPath))
        }
        filters.filterSections.forEach { section ->
            val expandedSubfilters = expandedFilters[section.sectionId].orEmpty()
            addAll(createSectionItems(section, expandedSubfilters))
        }
    }

    /**
     * Only MultiChoiceItem rows present in uiState count, so a filter cut off behind the more
     * button keeps no expansion. A section whose rows are all collapsed maps to an empty set.
     */
    private fun collectSubfilterIds(uiState: FiltersUiState): Map<FilterSectionId, Set<FilterId>> {
        val snapshotState = uiState.sections
            .filterIsInstance<FilterSectionUiState.MultiChoiceItem>()
            .groupBy { it.sectionId }
            .mapValues { (_, items) ->
                items.mapNotNull { item ->
                    (item.filter as? FilterItemUiState.WithSubfilters)
                        ?.takeIf { it.expanded }
                        ?.id
                }.toSet()
            }
        return snapshotState
    }

    fun updateSticky(
        state: FiltersStickySectionUiState,
        appliedFilters: AppliedFilters,
    ): FiltersStickySectionUiState = stickySectionFactory.applyFilters(state, appliedFilters)
}
