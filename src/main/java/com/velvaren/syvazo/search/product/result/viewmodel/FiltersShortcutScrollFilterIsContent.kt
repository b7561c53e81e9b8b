/*
 * Narrows a flow of arbitrary values to only its FilterShortcutsSliderUiState.Content items, with
 * the type check done by FiltersShortcutScrollFilterIsContentCollector.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun Flow<Any?>.FiltersShortcutScrollFilterIsContent() = object : Flow<FilterShortcutsSliderUiState.Content> {
    override suspend fun collect(collector: FlowCollector<FilterShortcutsSliderUiState.Content>) {
        // Each collection of the returned flow collects the upstream flow again; nothing is cached
        // between collections.
        this@FiltersShortcutScrollFilterIsContent.collect(FiltersShortcutScrollFilterIsContentCollector(collector))
    }
}
