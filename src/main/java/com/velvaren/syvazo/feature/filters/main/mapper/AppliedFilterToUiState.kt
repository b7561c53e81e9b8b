/*
 * Turns each kind of applied filter into one AppliedFilterUiState shape, keeping id and sectionId;
 * the kinds differ only in how the shown name is built.
 */
package com.velvaren.syvazo.feature.filters.main.mapper

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.feature.filters.components.sticky.AppliedFilterUiState
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources

/**
 * Choice filters already carry a display name, so it is copied as is and needs no
 * FiltersResources.
 */
internal fun AppliedFilter.Choice.choiceToUiState() =
    AppliedFilterUiState(
        id = id,
        sectionId = sectionId,
        name = name
    )

/**
 * The label is built by FiltersResources from both bounds and the unit, not stored on the
 * filter.
 */
internal fun AppliedFilter.Range.rangeToUiState(
    filtersText: FiltersResources
) = AppliedFilterUiState(
    id = id,
    sectionId = sectionId,
    name = filtersText.getRangeText(range.min, range.max, range.unit)
)

/**
 * The label comes from getSubfilterTitle, which gets both the parent's name and the subfilter's
 * own name.
 */
internal fun AppliedFilter.Subfilter.subfilterToUiState(
    filtersText: FiltersResources
) = AppliedFilterUiState(
    id = id,
    sectionId = sectionId,
    name = filtersText.getSubfilterTitle(
        parentName = parentName,
        subfilterName = name
    )
)
