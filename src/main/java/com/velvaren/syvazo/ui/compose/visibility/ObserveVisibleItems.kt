/*
 * Turns the layout changes of a lazy list into one callback per item index. Indices that have
 * already fired are remembered until the item count changes.
 */
package com.velvaren.syvazo.ui.compose.visibility

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes and triggers [onItemVisible] once per distinct index when items become visible in [lazyState].
 */
@Composable
fun ObserveVisibleItems(
    lazyState: LazyListState,
    itemCount: Int,
    onItemVisible: (Int) -> Unit,
) {
    // Keyed on itemCount, so a new count starts with an empty set and every visible index can fire
    // again.
    val visibleIndices = remember(itemCount) {
        HashSet<Int>()
    }

    // Lets the running effect call the latest lambda without restarting when the caller passes a
    // new one.
    val currentOnItemVisible = rememberUpdatedState(onItemVisible)

    LaunchedEffect(lazyState, itemCount) {
        snapshotFlow { lazyState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { indices ->
                indices.forEach { index ->
                    if (index in 0 until itemCount && visibleIndices.add(index)) {
                        currentOnItemVisible.value(index)
                    }
                }
            }
    }
}
