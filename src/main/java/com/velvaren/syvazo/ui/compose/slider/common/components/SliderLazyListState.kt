package com.velvaren.syvazo.ui.compose.slider.common.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshotFlow
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderScrollOffset

/**
 * Builds a [LazyListState] seeded from [loadOffset] and persists
 * every subsequent scroll position into [saveOffset].
 *
 * [rememberLazyListState] applies the seed once at composition; a
 * `LaunchedEffect` on the built [LazyListState] collects
 * [snapshotFlow] and hands each scroll position to [saveOffset].
 *
 * The `key(cacheKey)` wrapper forces a fresh state when the
 * caller's key changes.
 */
@Composable
fun rememberSliderLazyListState(
    cacheKey: Any,
    loadOffset: () -> SliderScrollOffset,
    saveOffset: (SliderScrollOffset) -> Unit,
): LazyListState =
    key(cacheKey) {
        // Evaluated on every recomposition, but rememberLazyListState uses it only when it creates
        // the state inside this key.
        val seed = loadOffset()
        val state = rememberLazyListState(
            initialFirstVisibleItemIndex = seed.firstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = seed.firstVisibleItemScrollOffset,
        )
        LaunchedEffect(state) {
            // snapshotFlow emits the current position on collection, so saveOffset first receives
            // the seeded position, then each change.
            snapshotFlow { state.run { SliderScrollOffset(firstVisibleItemIndex, firstVisibleItemScrollOffset) } }
                .collect(saveOffset)
        }
        state
    }
