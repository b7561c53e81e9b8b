/*
 * Turns autocomplete suggestions and search history into the toolbar search UI state.
 * buildToolbarState is the only entry point. It combines word suggestions reordered by history,
 * product items mapped from the products list, and an optional ads tooltip. The highlighter is
 * used only for word suggestion labels.
 */
package com.velvaren.syvazo.search.product.entry.factory

import com.velvaren.syvazo.common.markup.toMarkup
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestions
import com.velvaren.syvazo.domain.productsearch.AutocompleteProductsSuggestion
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.search.product.entry.toAutoCompleteSuggestion
import com.velvaren.syvazo.search.product.entry.view.state.ProductSuggestionItemUiState
import com.velvaren.syvazo.search.product.entry.view.state.ProductSuggestionsUiState
import com.velvaren.syvazo.search.product.entry.view.state.ToolbarSearchUiState
import com.velvaren.syvazo.search.product.entry.view.state.WordSuggestionItemUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory

class ToolbarSearchFactory(
    private val highlighter: MarkupTextHighlighter
) {

    fun buildToolbarState(
        query: String,
        suggestions: AutoCompleteSuggestions,
        searchHistory: List<SearchHistoryEntry>
    ): ToolbarSearchUiState {
        return ToolbarSearchUiState(
            suggestions = buildWordSuggestions(
                query = query,
                wordSuggestions = suggestions.wordSuggestions,
                searchHistory = searchHistory
            ),
            productSuggestions = ProductSuggestionsUiState(
                items = buildProductSuggestions(
                    productSuggestions = suggestions.productsSuggestions
                ),
                tooltip = buildTooltip(
                    suggestions = suggestions,
                )
            )
        )
    }

    // Up to two suggestions found in the search history go first, followed by the rest.
    private fun buildWordSuggestions(
        query: String,
        wordSuggestions: List<AutoCompleteSuggestion>,
        searchHistory: List<SearchHistoryEntry>
    ): List<WordSuggestionItemUiState> {
        // History entries are converted to suggestions so membership compares values of one type;
        // which history items come first follows the order of wordSuggestions, not the order of
        // history.
        val historyItems = searchHistory.map { it.toAutoCompleteSuggestion() }
        val historySet = historyItems.toSet()
        val sortedHistoryItems = wordSuggestions
            .filter { it in historySet }
            .take(2)
            .toSet()
        // Example: suggestions [a, b, c, d] with b, c and d in history give history items {b, c}
        // and rest [a, d], so the result is [b, c, a, d]; d is beyond the first two, so it sits
        // with the rest and is not flagged as history.
        val itemDistinctSet = wordSuggestions.filterNot { it in sortedHistoryItems }
        return (sortedHistoryItems + itemDistinctSet).map {
            // Both the suggestion's own text and the typed query go to the highlighter to build
            // the label.
            val highlightedText = highlighter.highlight(it.query, query)
            WordSuggestionItemUiState(
                suggestion = it,
                label = highlightedText,
                subtitle = it.queryDescription,
                isHistory = it in sortedHistoryItems,
                isRedirect = it.destinationUrl != null,
            )
        }
    }

    private fun buildProductSuggestions(
        productSuggestions: List<AutocompleteProductsSuggestion>?
    ): List<ProductSuggestionItemUiState>? {
        // A null products list stays null rather than becoming empty; titles are parsed as markup
        // and only the raw value of each image URL is kept.
        return productSuggestions?.map {
            val title = it.title.toMarkup()
            ProductSuggestionItemUiState(
                productId = it.productId,
                label = title,
                imageUrl = it.imageUrl.value,
                isSponsored = it.isProductSponsored,
            )
        }
    }

    private fun buildTooltip(
        suggestions: AutoCompleteSuggestions,
    ): TooltipDetailsViewEntity? {
        // No tooltip is built when either the ads tooltip or its details are absent.
        return suggestions.adsTooltip
            ?.details
            ?.let { TooltipDetailsViewEntityFactory.create(it) }
    }

    companion object
}
