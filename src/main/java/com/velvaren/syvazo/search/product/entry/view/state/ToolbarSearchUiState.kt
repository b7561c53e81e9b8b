package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable

/** What the search field suggests for the typed query: word suggestions and suggested products. */
@Immutable
data class ToolbarSearchUiState(
    val suggestions: List<WordSuggestionItemUiState>,
    val productSuggestions: ProductSuggestionsUiState,
) {
    companion object {
        fun empty() = ToolbarSearchUiState(emptyList(), ProductSuggestionsUiState(null, null))
    }
}
