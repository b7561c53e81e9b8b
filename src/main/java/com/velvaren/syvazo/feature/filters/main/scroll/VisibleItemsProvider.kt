/*
 * Turns the list's currently laid-out visible items into `ItemToScrollUiState` values built from
 * each item's key and offset, ready to be used as scroll candidates.
 */
package com.velvaren.syvazo.feature.filters.main.scroll

import androidx.compose.foundation.lazy.LazyListState
import com.velvaren.syvazo.feature.filters.main.model.state.ItemToScrollUiState

internal class VisibleItemsProvider(private val scrollState: LazyListState) {

  /**
   * This is recomputed from `layoutInfo` on every read, so it reflects the latest layout and is
   * empty when nothing is laid out.
   */
  val visibleItems: List<ItemToScrollUiState> get() =
    scrollState.layoutInfo.visibleItemsInfo.map { info ->
        ItemToScrollUiState(info.key, info.offset)
      }
}
