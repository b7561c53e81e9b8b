/*
 * Builds the new value list of a chooser filter after one value is toggled, returning copies
 * rather than changing the inputs. The filter's type picks the rule: single choosers clear every
 * other selection, multi choosers change only the toggled value, and hierarchy choosers also clear
 * every later value on deselection.
 */
package com.velvaren.syvazo.search.filters.common.viewmodel

import com.velvaren.syvazo.domain.search.SelectableSearchFilterType
import com.velvaren.syvazo.extension.updateMatching
import com.velvaren.syvazo.search.filters.common.view.viewentity.ChooserFilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.SelectableFilterValueItemViewEntity

class ChangingFilterValuesStrategy {
    fun deselectAll(filterValues: List<SelectableFilterValueItemViewEntity>): List<SelectableFilterValueItemViewEntity> {
        return filterValues.map { it.copy(isSelected = false) }
    }

    fun applyFilterChange(
        filter: ChooserFilterItemViewEntity,
        changedFilterValue: SelectableFilterValueItemViewEntity,
    ): List<SelectableFilterValueItemViewEntity> {
        val filterValues = filter.values

        return when (filter.type) {
            SelectableSearchFilterType.SINGLE_CHOOSER -> {
                // Deselecting first leaves at most the toggled value selected; if the toggle was a
                // deselection, nothing stays selected.
                deselectAll(filterValues).applyChangedValue(changedFilterValue)
            }

            SelectableSearchFilterType.MULTI_CHOOSER -> {
                filterValues.applyChangedValue(changedFilterValue)
            }

            SelectableSearchFilterType.HIERARCHY_CHOOSER -> {
                filterValues.applyHierarchyChange(changedFilterValue)
            }
        }
    }

    private fun List<SelectableFilterValueItemViewEntity>.applyHierarchyChange(
        changedFilterValue: SelectableFilterValueItemViewEntity,
    ): List<SelectableFilterValueItemViewEntity> {
        // Values form an ordered path: with A, B, C and D all selected, deselecting C leaves only
        // A and B selected, while selecting sets just that one value.
        return if (changedFilterValue.isSelected.not()) {
            // If no id matches, indexOfFirst returns -1, so no index passes the clearFromIndex
            // check and every selection is cleared.
            val changedFilterValueIndex = indexOfFirst { it.id == changedFilterValue.id }

            clearSelectionFrom(clearFromIndex = changedFilterValueIndex)
        } else {
            applyChangedValue(changedFilterValue)
        }
    }

    // Keeps only the selections placed before clearFromIndex.
    private fun List<SelectableFilterValueItemViewEntity>.clearSelectionFrom(clearFromIndex: Int): List<SelectableFilterValueItemViewEntity> {
        return mapIndexed { index, filterValue ->
            val isSelected = filterValue.isSelected && (clearFromIndex > index)

            filterValue.copy(isSelected = isSelected)
        }
    }

    private fun List<SelectableFilterValueItemViewEntity>.applyChangedValue(
        changedFilterValue: SelectableFilterValueItemViewEntity,
    ): List<SelectableFilterValueItemViewEntity> {
        // Values are matched by id, and only the changed entity's isSelected flag is copied onto
        // the stored value, so its other fields are ignored.
        return updateMatching(
            { it.id == changedFilterValue.id },
            { it.copy(isSelected = changedFilterValue.isSelected) },
        )
    }
}
