/*
 * Wraps filterShortcutsSlider in a themed background Box for previewing, with no-op callbacks and
 * the default list state and padding. The state field is lateinit, so it must be assigned before
 * renderPreview runs, or reading it throws UninitializedPropertyAccessException.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

private class FilterShortcutsSliderPreviewContent {

    lateinit var state: FilterShortcutsSliderUiState

    @Composable
    fun renderPreview() {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            filterShortcutsSlider(
                state = state,
                onStickyItemClick = {},
                onOpenMoreFiltersClick = {},
                onSectionClick = { _, _, _ -> },
            )
        }
    }
}
