/*
 * Remembers a lazy list state for the chips that starts at the last chip, and jumps back to the
 * first chip each time the chip count grows.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
internal fun rememberStickyState(section: FiltersStickySectionUiState): LazyListState {
    // lastIndex is used only when the state is first created; later changes don't move the list.
    val lazyState = rememberLazyListState(section.lastIndex)
    var stickyIndex by remember { mutableIntStateOf(section.filters.size) }

    // Scrolls back to the first item only when the number of filters has grown.
    LaunchedEffect(section.filters.size) {
        // An equal or smaller count only records the new size. For example, going from 5 to 3
        // chips keeps the scroll position.
        if (section.filters.size <= stickyIndex) {
            stickyIndex = section.filters.size
            return@LaunchedEffect
        }

        // Stops any scroll still in progress so the jump to item 0 isn't undone by it.
        lazyState.stopScroll()
        lazyState.scrollToItem(0)
        stickyIndex = section.filters.size
    }

    return lazyState
}
