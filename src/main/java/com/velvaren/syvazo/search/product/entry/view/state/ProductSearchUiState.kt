package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable

/**
 * The product search screen: the suggested products and words for the typed query, and the
 * search history shown while the query is empty (null when hidden).
 */
@Immutable
data class ProductSearchUiState(
    val productSuggestions: ProductSuggestionsUiState = ProductSuggestionsUiState(null, null),
    val wordSuggestions: List<WordSuggestionItemUiState> = emptyList(),
    val searchHistory: List<WordSuggestionItemUiState>? = null,
) {
    fun isProductSuggestions(): Boolean = !productSuggestions.items.isNullOrEmpty()

    fun isWordSuggestions(): Boolean = wordSuggestions.isNotEmpty()
}
