/*
 * Exposes SearchResultsViewModel.handlePendingShortcutScroll as a suspend function value that
 * takes the current FilterShortcutsSliderUiState.Content.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState

internal class PendingShortcutScrollHandler(
    private val viewModel: SearchResultsViewModel,
) : suspend (FilterShortcutsSliderUiState.Content) -> Unit {
    override suspend fun invoke(content: FilterShortcutsSliderUiState.Content) {
        // All handling happens in the view model; this class holds no state of its own.
        viewModel.handlePendingShortcutScroll(content)
    }
}
