/*
 * Exposes a Compose state that turns true once a lazy list has scrolled past a dp threshold, with
 * the threshold converted to whole pixels for the current density.
 */
package com.velvaren.syvazo.feature.account.view.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun rememberShowPinnedTopBar(
    listState: LazyListState,
    thresholdDp: Dp
): State<Boolean> {
    val density = LocalDensity.current
    val thresholdPx = remember(thresholdDp, density) {
        with(density) { thresholdDp.roundToPx() }
    }

    // derivedStateOf re-reads the scroll position on each change but notifies readers only when
    // the boolean flips; a new listState or threshold builds a new state.
    return remember(listState, thresholdPx) {
        derivedStateOf {
            listState.isListScrolledPast(thresholdPx)
        }
    }
}

// True once the first item is gone or scrolled further than the threshold.
private fun LazyListState.isListScrolledPast(
    thresholdPx: Int
): Boolean {
    // With a 48 px threshold, index 0 at offset 40 gives false, offset 49 gives true, and index 1
    // gives true at any offset.
    return firstVisibleItemIndex > 0 || (
            firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset > thresholdPx
            )
}
