/*
 * Collector that ignores the Boolean it receives and instead forwards the first Content value
 * found in viewModel.filtersShortcutsState.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class FiltersShortcutScrollMapNotNullCollector(
    private val collector: FlowCollector<FilterShortcutsSliderUiState.Content>,
    private val viewModel: SearchResultsViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // firstOrNull stops collecting at the first Content; if the state flow completes without
        // one, nothing is emitted, and if it never completes and never holds Content, this call
        // suspends.
        viewModel.filtersShortcutsState
            .FiltersShortcutScrollFilterIsContent()
            .firstOrNull()
            ?.let { collector.emit(it) }
    }
}
