package com.velvaren.syvazo.feature.filters.shortcut.suggestion.state

import androidx.compose.runtime.Immutable

/**
 * State of the suggested categories row: a skeleton while loading, then the category items (the
 * last may be a "more" item).
 */
@Immutable
sealed interface SuggestedCategoriesUiState {

    @Immutable
    data object Loading : SuggestedCategoriesUiState

    @Immutable
    data class Content(val items: List<SuggestedCategoryItemUiState>) : SuggestedCategoriesUiState
}
