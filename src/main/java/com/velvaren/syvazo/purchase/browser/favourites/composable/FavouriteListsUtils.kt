/*
 * Asks for more data when a lazy list nears its end: snapshotFlow re-reads the layout, and
 * onLoadMore fires only when the near-end check flips to true. The effect restarts whenever
 * listState, threshold or isLoading changes.
 */
package com.velvaren.syvazo.purchase.browser.favourites.composable

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun LoadMoreOnScroll(
    listState: LazyListState,
    threshold: Int = 4,
    isLoading: Boolean,
    onLoadMore: () -> Unit
) {
    LaunchedEffect(listState, threshold, isLoading) {
        snapshotFlow { shouldLoadMore(listState, threshold, isLoading) }
            .distinctUntilChanged()
            .collect {
                if (it) {
                    onLoadMore()
                }
            }
    }
}

// True when no more than `threshold` items remain after the last visible one and nothing is loading.
private fun shouldLoadMore(listState: LazyListState, threshold: Int, isLoading: Boolean): Boolean {
    val totalItems = listState.layoutInfo.totalItemsCount
    // Counts items after the last visible one. For example, 20 items with index 16 visible last
    // gives 3, which is within the default threshold of 4. When no items are visible, -1 makes the
    // count equal totalItems.
    val lastVisibleItemIndex = (totalItems - 1 - getLastVisibleItemIndex(listState.layoutInfo)).coerceAtLeast(0)
    return totalItems    > 0 && lastVisibleItemIndex <= threshold && !isLoading
}

fun getLastVisibleItemIndex(layoutInfo: LazyListLayoutInfo): Int {
    return layoutInfo.findLastVisibleItemIndex()
}

fun LazyListLayoutInfo.findLastVisibleItemIndex(): Int {
    return visibleItemsInfo.lastOrNull()?.index ?: -1
}
