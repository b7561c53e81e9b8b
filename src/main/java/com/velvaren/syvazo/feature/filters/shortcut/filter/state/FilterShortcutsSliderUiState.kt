package com.velvaren.syvazo.feature.filters.shortcut.filter.state

import androidx.compose.runtime.Immutable

/**
 * State of the filter shortcuts slider: a skeleton while the filters load, then the shortcuts in
 * the order they are shown.
 */
@Immutable
sealed interface FilterShortcutsSliderUiState {

    @Immutable
    data object Loading : FilterShortcutsSliderUiState

    @Immutable
    data class Content(val shortcuts: List<FilterShortcutUiState>) : FilterShortcutsSliderUiState
}
