package com.velvaren.syvazo.feature.filters.main.mapper

import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

/**
 * Expansion is not part of the domain filter, so the caller supplies it. Subfilters are always
 * mapped as plain items, so nesting stops at one level.
 */
fun Filter.WithSubfilters.withSubfiltersToUiState(isExpanded: Boolean) =
    FilterItemUiState.WithSubfilters(
        filterId = filterId,
        content = content.toUiState(),
        results = FilterResultsUiState(results = resultsCount),
        isExpanded = isExpanded,
        subfilters = subfilters.map(Filter.Plain::plainToUiState)
    )

internal fun Filter.Plain.plainToUiState() =
    FilterItemUiState.Plain(
        filterId = filterId,
        content = content.toUiState(),
        results = FilterResultsUiState(results = resultsCount),
        isSelected = isApplied
    )

/**
 * Any Filter, including WithSubfilters, becomes a plain item here, and its subfilters are dropped.
 */
internal fun Filter.filterToUiState() =
    FilterItemUiState.Plain(
        filterId = filterId,
        content = content.toUiState(),
        results = FilterResultsUiState(results = resultsCount),
        isSelected = isApplied
    )
