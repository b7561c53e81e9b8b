/*
 * Renders the same slider as the plain preview, but with a LazyListState that starts 150 pixels
 * into the first item, showing the row partly scrolled beside the sticky chip. The state field is
 * lateinit and must be set before renderSlightlyScrolledPreview is called.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

private class SlightlyScrolledPreviewContent {

    lateinit var state: FilterShortcutsSliderUiState

    @Composable
    fun renderSlightlyScrolledPreview() {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            filterShortcutsSlider(
                state = state,
                lazyListState = rememberLazyListState(
                    initialFirstVisibleItemIndex = 0,
                    initialFirstVisibleItemScrollOffset = 150,
                ),
                onStickyItemClick = {},
                onOpenMoreFiltersClick = {},
                onSectionClick = { _, _, _ -> },
            )
        }
    }
}
