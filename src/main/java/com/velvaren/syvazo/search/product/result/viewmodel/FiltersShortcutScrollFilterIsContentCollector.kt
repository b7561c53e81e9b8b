/*
 * Wraps a downstream collector and passes on only values that are
 * FilterShortcutsSliderUiState.Content, dropping all others.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState

import kotlinx.coroutines.flow.FlowCollector

internal class FiltersShortcutScrollFilterIsContentCollector(
    private val collector: FlowCollector<FilterShortcutsSliderUiState.Content>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails the is check, so it is never forwarded.
        if (value is FilterShortcutsSliderUiState.Content) collector.emit(value)
    }
}
