package com.velvaren.syvazo.feature.filters.main.mapper

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.feature.filters.components.sticky.AppliedFilterUiState
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources

internal fun AppliedFilter.Choice.choiceToUiState() =
    AppliedFilterUiState(
        filterId = id,
        sectionId = sectionId,
        text = name
    )

/**
 * The label is built by FiltersResources from the range name and both bounds, not stored on the
 * filter.
 */
internal fun AppliedFilter.Range.rangeToUiState(
    filtersText: FiltersResources
) = AppliedFilterUiState(
    filterId = id,
    sectionId = sectionId,
    text = filtersText.getRangeText(range.name, range.left, range.right)
)

/**
 * The label combines the parent name with the subfilter's own name.
 */
internal fun AppliedFilter.Subfilter.subfilterToUiState(
    filtersText: FiltersResources
) = AppliedFilterUiState(
    filterId = id,
    sectionId = sectionId,
    text = filtersText.getSubfilterTitle(
        parentName = parent,
        name = name
    )
)
