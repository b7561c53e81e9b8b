package com.velvaren.syvazo.search.product.result.model

import com.velvaren.syvazo.feature.filters.main.model.state.ItemToScrollUiState

/** A scroll of the filter shortcuts slider that waits until the results have loaded. */
internal sealed interface FilterShortcutScrollCommand {
    data class ScrollToItem(val scrollToItem: ItemToScrollUiState) : FilterShortcutScrollCommand
    data object ScrollToStart : FilterShortcutScrollCommand
}
