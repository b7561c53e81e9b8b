/*
 * Extension functions that change the search-entry UI state held in a MutableStateFlow. Each
 * function uses update, which rebuilds the state with copy. Callers get two composites: one
 * highlights a cloud type and records it, the other resets results.
 */
package com.velvaren.syvazo.search.product.entry

import com.velvaren.syvazo.search.product.entry.view.state.ProductSearchUiState
import com.velvaren.syvazo.search.product.entry.view.state.RecommendedHintsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Highlighting does nothing when the matching section (searchHistory or recommendedHints) is null,
 * but the type is still appended.
 */
internal fun MutableStateFlow<ProductSearchUiState>.updateCloudsForType(type: SearchCloudsType) {
    when (type) {
        SearchCloudsType.HISTORY -> highlightHistoryClouds()
        SearchCloudsType.POPULAR -> highlightPopularClouds()
        SearchCloudsType.FOR_YOU -> highlightForYouClouds()
    }
    addSearchCloudsType(type)
}

/**
 * Runs three separate updates, so a collector can see states between them. bestSuggestions and
 * recommendedTypes are not touched.
 */
internal fun MutableStateFlow<ProductSearchUiState>.resetSearchState() {
    clearSearchHistory()
    clearProductResults()
    clearCategoryFilter()
}

internal fun MutableStateFlow<ProductSearchUiState>.clearProductResults() {
    update { it.copy(products = null) }
}

/**
 * Despite its name, this clears the whole recommendedHints section.
 */
internal fun MutableStateFlow<ProductSearchUiState>.clearCategoryFilter() {
    update { it.copy(recommendedHints = null) }
}

internal fun MutableStateFlow<ProductSearchUiState>.clearSearchHistory() {
    update { it.copy(searchHistory = null) }
}

internal fun MutableStateFlow<ProductSearchUiState>.clearPopularSuggestions() {
    update { it.copy(bestSuggestions = null) }
}

private fun MutableStateFlow<ProductSearchUiState>.highlightForYouClouds() {
    updateRecommendedHints { hints ->
        hints.copy(forYou = hints.forYou?.copy(isHighlighted = true))
    }
}

private fun MutableStateFlow<ProductSearchUiState>.highlightHistoryClouds() {
    update { currentState ->
        currentState.copy(
            searchHistory = currentState.searchHistory?.copy(isHighlighted = true)
        )
    }
}

private fun MutableStateFlow<ProductSearchUiState>.highlightPopularClouds() {
    updateRecommendedHints { hints ->
        hints.copy(popularSuggestions = hints.popularSuggestions?.copy(isHighlighted = true))
    }
}

private fun MutableStateFlow<ProductSearchUiState>.addSearchCloudsType(type: SearchCloudsType) {
    update { currentState ->
        val updatedTypes = currentState.recommendedTypes.orEmpty() + type
        currentState.copy(recommendedTypes = updatedTypes)
    }
}

// Leaves the state untouched when there are no recommended hints yet.
private fun MutableStateFlow<ProductSearchUiState>.updateRecommendedHints(
    transform: (RecommendedHintsUiState) -> RecommendedHintsUiState
) {
    // Inside the hints, a null forYou or popularSuggestions section also stays null, because of
    // the ?.copy in the callers.
    update { currentState ->
        currentState.recommendedHints?.let { hints ->
            currentState.copy(recommendedHints = transform(hints))
        } ?: currentState
    }
}
