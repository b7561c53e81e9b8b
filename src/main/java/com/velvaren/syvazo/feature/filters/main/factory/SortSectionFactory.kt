/*
 * Builds the sort section's divider, header and selector, or nothing at all when the section has
 * no selected order. The selector is built first because its absence decides whether the whole
 * section is shown.
 */
package com.velvaren.syvazo.feature.filters.main.factory

import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.feature.filters.components.selector.FiltersSelectorUiState
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import org.koin.core.annotation.Factory

/**
 * Builds UI representation for the sort section based on domain state.
 * Returns an empty list when no sort order is selected.
 */
@Factory
internal class SortSectionFactory(
    private val resources: FiltersResources,
) {

    fun createItems(section: SortSection): List<FilterSectionUiState> {
        // Without a selected order the divider and header are dropped too, so the section
        // disappears instead of showing an empty selector.
        val selectorItem = createSelectorItem(section) ?: return emptyList()

        return buildList {
            add(createDivider(section))
            add(createHeader(section))
            add(selectorItem)
        }
    }

    private fun createDivider(section: SortSection): FilterSectionUiState.DividerItem =
        FilterSectionUiState.DividerItem(section.sectionId)

    /**
     * The title comes from resources.sortTitle, not from the section.
     */
    private fun createHeader(section: SortSection): FilterSectionUiState.HeaderItem =
        FilterSectionUiState.HeaderItem(
            sectionId = section.sectionId,
            title = resources.sortTitle,
            badgeCounter = null,
            info = section.info,
        )

    /**
     * The selector's title is the selected order's name, and its type is always the fixed
     * SelectorKey.Sort.
     */
    private fun createSelectorItem(section: SortSection): FilterSectionUiState.SelectorItem? {
        val selectedOrder = section.findSelectedOrder() ?: return null
        return FilterSectionUiState.SelectorItem(
            sectionId = section.sectionId,
            type = SelectorKey.Sort,
            state = FiltersSelectorUiState(title = selectedOrder.name),
        )
    }
}
