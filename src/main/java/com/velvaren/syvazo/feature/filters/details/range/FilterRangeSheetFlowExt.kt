/*
 * Applies a transform to the range part of a sheet state flow and keeps the sticky section's clear
 * flag matched to the new range's selectionChanged value.
 */
package com.velvaren.syvazo.feature.filters.details.range

import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.details.range.state.FilterRangeSheetUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<FilterRangeSheetUiState>.updateRangeState(
    transform: FilterRangeUiState.() -> FilterRangeUiState,
) {
    // update retries when another write lands first, so transform may run more than once and
    // should have no side effects.
    update { currentSheetUiState ->
        val range = currentSheetUiState.range.transform()
        // Computed from the transformed range, so clearing turns on or off in the same state
        // emission.
        val isRangeChanged = range.selector.selectionChanged
        currentSheetUiState.copy(
            range = range,
            stickySection = currentSheetUiState.stickySection.copy(
                clearEnabled = isRangeChanged
            )
        )
    }
}
