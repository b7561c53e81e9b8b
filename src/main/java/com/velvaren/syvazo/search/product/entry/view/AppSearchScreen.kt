/*
 * Draws the search entry's sections from top to bottom in one vertically scrolling column: product
 * suggestions, then word suggestions, then the history with its clear link. Each section appears
 * only when its data is there. Every interaction becomes an action passed to dispatch, and the
 * composable keeps no state of its own apart from the scroll position.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.search.product.entry.ProductSearchAction
import com.velvaren.syvazo.search.product.entry.view.state.ProductSearchUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The product search screen's content: the suggested products and words for the typed query, and
 * the search history (with its clear button) while the query is empty; each tap is sent to
 * [dispatch] as a [ProductSearchAction].
 */
@Composable
internal fun AppSearchScreen(
    state: ProductSearchUiState,
    dispatch: (ProductSearchAction) -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions; the sections are not
    // lazy, so all of their items compose at once.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        if (state.isProductSuggestions()) {
            ProductSuggestionsSection(
                state = state.productSuggestions,
                onItemClick = { index, productId -> dispatch(ProductSearchAction.ProductSuggestionClick(index, productId)) },
                onItemView = { index, productId -> dispatch(ProductSearchAction.ProductSuggestionView(index, productId)) },
                onAdsLabelClick = { dispatch(ProductSearchAction.AdsLabelClick(it)) },
            )
        }
        // A click sends the index and the suggestion; a fill only puts the suggestion's text into
        // the field, without searching.
        if (state.isWordSuggestions()) {
            WordSuggestionsSection(
                showDividerAfterLast = false,
                suggestions = state.wordSuggestions,
                onSuggestionClick = { index, suggestion -> dispatch(ProductSearchAction.WordSuggestionClick(index, suggestion)) },
                onSuggestionFill = { dispatch(ProductSearchAction.SuggestionFill(it)) },
            )
        }
        // Null (hidden) and empty (cleared) both skip this section and its clear link, so clearing
        // the history removes the link too.
        state.searchHistory?.takeIf { it.isNotEmpty() }?.let { history ->
            WordSuggestionsSection(
                showDividerAfterLast = false,
                suggestions = history,
                onSuggestionClick = { index, suggestion ->
                    dispatch(ProductSearchAction.OpenSearchResultsFromHistory(index, suggestion.query))
                },
                onSuggestionFill = { dispatch(ProductSearchAction.SuggestionFill(it)) },
            )
            // A tap only asks for confirmation; the clear runs later, when ClearHistory is
            // dispatched.
            Text(
                text = stringResource(R.string.search_history_clear),
                color = VelvarenTheme.colors.primary,
                modifier = Modifier
                    .clickable { dispatch(ProductSearchAction.ClearHistoryRequest) }
                    .padding(16.dp),
            )
        }
    }
}
