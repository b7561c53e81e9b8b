/*
 * Builds FilterItemUiState rows from domain filters. A parent row nests its subfilters as plain
 * rows, and the results count and selection come from each filter.
 */
package com.velvaren.syvazo.feature.filters.main.mapper

import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

/**
 * The domain filter holds no expansion state, so the caller passes it in. Subfilters become Plain
 * rows, one level deep.
 */
fun Filter.WithSubfilters.withSubfiltersToUiState(isExpanded: Boolean) =
    FilterItemUiState.WithSubfilters(
        id = filterId,
        content = content.toUiState(),
        results = FilterResultsUiState(results = resultsCount),
        expanded = isExpanded,
        filters = subfilters.map(Filter.Plain::plainToUiState)
    )

internal fun Filter.Plain.plainToUiState() =
    FilterItemUiState.Plain(
        id = filterId,
        content = content.toUiState(),
        results = FilterResultsUiState(results = resultsCount),
        selected = isApplied()
    )

/**
 * Gives the same output as plainToUiState but takes any Filter, so a WithSubfilters becomes a
 * Plain row with no subfilters.
 */
internal fun Filter.filterToUiState() =
    FilterItemUiState.Plain(
        id = filterId,
        content = content.toUiState(),
        results = FilterResultsUiState(results = resultsCount),
        selected = isApplied()
    )
