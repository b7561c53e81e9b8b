/*
 * Produces updated copies of the filters screen state in response to user actions, and leaves
 * chooser selection rules to the injected ChangingFilterValuesStrategy. Each apply function first
 * builds a new filter list by resetting all filters, changing one range or changing one chooser
 * value. It then passes that list to replaceFilters, which copies the screen state and points
 * selectedFilter at the new item with the same id. createFiltersViewEntity builds the starting
 * state from the fragment settings and picks which filter is selected.
 */
package com.velvaren.syvazo.search.filters.common.viewmodel.factory

import com.velvaren.syvazo.extension.replaceMatching
import com.velvaren.syvazo.search.filters.common.view.FiltersFragmentSettings
import com.velvaren.syvazo.search.filters.common.view.viewentity.ChooserFilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.FilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.FiltersViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.RangeFilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.SelectableFilterValueItemViewEntity
import com.velvaren.syvazo.search.filters.common.viewmodel.ChangingFilterValuesStrategy

class FiltersViewEntityFactory(
    private val strategy: ChangingFilterValuesStrategy
) {

    /**
     * Resets every filter: chooser values go through strategy.deselectAll and range filters call
     * resetSelection, so the list keeps its size and order.
     */
    fun updateFilterItems(filters: FiltersViewEntity): List<FilterItemViewEntity> = filters.filtersList.map {
        when (it) {
            is ChooserFilterItemViewEntity -> it.copy(values = strategy.deselectAll(it.values))
            is RangeFilterItemViewEntity -> it.resetSelection()
        }
    }

    /**
     * Targets the filter whose id equals the changed range entity's id, and copies only its
     * selectedSliderValues onto the existing item while keeping all its other fields.
     */
    fun updateRangeFilterItems(
        filters: FiltersViewEntity,
        changedFilterValue: RangeFilterItemViewEntity
    ): List<FilterItemViewEntity> = filters.filtersList.replaceMatching(
        predicate = { isSameRangeFilter(expected = changedFilterValue, it = it) },
        transform = { updateRangeFilter(entity = changedFilterValue, it = it) }
    )

    /**
     * Targets the filter whose id equals the changed value's filterId, and lets the strategy
     * compute that chooser's new value list.
     */
    fun updateSelectableFilterItems(
        filters: FiltersViewEntity,
        changedFilterValue: SelectableFilterValueItemViewEntity
    ): List<FilterItemViewEntity> = filters.filtersList.replaceMatching(
        predicate = { isSameSelectableFilterValue(expected = changedFilterValue, it = it) },
        transform = { updateChooserFilter(entity = changedFilterValue, it = it) }
    )

    fun createFiltersViewEntity(
        currentSettings: FiltersFragmentSettings,
        filtersList: List<FilterItemViewEntity>,
        areNewSettingsToApply: Boolean,
    ): FiltersViewEntity {
        val foundedElementIndex = filtersList.indexOfFirst { it.id == currentSettings.selectedFilterId }
        // Falls back to the first filter when the selected one is not in the list
        val selectedIndex = when (foundedElementIndex) {
            -1 -> 0
            else -> foundedElementIndex
        }

        // filtersList must not be empty: with no items, index 0 is out of bounds and this throws;
        // for example, a missing selectedFilterId gives -1, then index 0, and the first filter
        // becomes selected.
        return FiltersViewEntity(
            productsCount = currentSettings.productsCount,
            filtersList = filtersList,
            selectedFilter = filtersList[selectedIndex],
            areNewSettingsToApply = areNewSettingsToApply
        )
    }

    fun applyStrategyToFilters(filters: FiltersViewEntity): FiltersViewEntity {
        val elements = updateFilterItems(filters)
        return replaceFilters(filters, elements)
    }

    fun replaceFilters(
        filters: FiltersViewEntity,
        newFilters: List<FilterItemViewEntity>
    ): FiltersViewEntity {
        val currentSelectedFilter = filters.selectedFilter
        // The selected filter is looked up again by id because the old selectedFilter is the copy
        // from before the change. first throws NoSuchElementException if newFilters has no item
        // with that id, so callers must keep the selected filter's id in the list.
        val matchedSelectedId = newFilters.first { it.id == currentSelectedFilter.id }
        return filters.copy(
            filtersList = newFilters,
            selectedFilter = matchedSelectedId
        )
    }

    fun applyRangeFilterChange(
        filters: FiltersViewEntity,
        changedFilterValue: RangeFilterItemViewEntity
    ): FiltersViewEntity {
        val elements = updateRangeFilterItems(filters, changedFilterValue)
        return replaceFilters(filters, elements)
    }

    fun applySelectableFilterChange(
        filters: FiltersViewEntity,
        changedFilterValue: SelectableFilterValueItemViewEntity
    ): FiltersViewEntity {
        val elements = updateSelectableFilterItems(filters, changedFilterValue)
        return replaceFilters(filters, elements)
    }

    companion object {
        private fun isSameRangeFilter(
            expected: RangeFilterItemViewEntity,
            it: FilterItemViewEntity
        ): Boolean = it.id == expected.id

        /**
         * A matched item that is not a range entity is returned unchanged.
         */
        private fun updateRangeFilter(
            entity: RangeFilterItemViewEntity,
            it: FilterItemViewEntity
        ): FilterItemViewEntity = (it as? RangeFilterItemViewEntity)?.copy(selectedSliderValues = entity.selectedSliderValues)
            ?: it

        /**
         * Matches on the value's filterId, not its valueId, so the whole chooser that owns the
         * value is replaced.
         */
        private fun isSameSelectableFilterValue(
            expected: SelectableFilterValueItemViewEntity,
            it: FilterItemViewEntity
        ): Boolean =
            it.id == expected.filterId

        /**
         * Declared as an extension on the factory so this companion code can reach the private
         * strategy; a matched item that is not a chooser is returned unchanged.
         */
        private fun FiltersViewEntityFactory.updateChooserFilter(
            entity: SelectableFilterValueItemViewEntity,
            it: FilterItemViewEntity
        ): FilterItemViewEntity = (it as? ChooserFilterItemViewEntity)?.copy(
            values = strategy.applyFilterChange(
                filter = it,
                changedFilterValue = entity
            )
        ) ?: it
    }
}
