/*
 * Draws the product search entry screen as one vertically scrolling column of optional sections,
 * each shown only when its part of ProductSearchUiState is present or its state check passes. The
 * sections appear in a fixed top-to-bottom order: product suggestions, word suggestions, hybrid
 * hint, recent items, history clouds, popular clouds, recommended clouds, then the banner. Each
 * section's callbacks go through small private helpers that wrap the event in a
 * ProductSearchAction and pass it to the single onAction sink. The screen holds no search state of
 * its own beyond scroll position, and it hides the soft keyboard whenever scrolling starts or the
 * user taps the content.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.recent.view.recentItemsSection
import com.velvaren.syvazo.search.product.entry.ProductSearchAction
import com.velvaren.syvazo.search.product.entry.SearchCloudsType
import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintUiState
import com.velvaren.syvazo.search.product.entry.view.state.ProductSearchUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionTextStyle

/**
 * The screen is stateless: everything it shows comes from the state argument, and every user event
 * leaves only through onAction, so the caller owns all behaviour.
 */
@Composable
fun ProductSearchScreen(
    state: ProductSearchUiState,
    onAction: (ProductSearchAction) -> Unit
) {
    // The controller can be null when no software keyboard is available, which is why every hide
    // call uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // A single scroll state drives both the column's scrolling and the keyboard-hiding effect
    // below, so both must refer to this same instance.
    val scrollState = rememberScrollState()
    // Hides the keyboard while the content is being scrolled
    LaunchedEffect(
        scrollState,
        keyboardController
    ) {
        // snapshotFlow emits only when isScrollInProgress changes, so each drag yields one true at
        // its start and one false at its end, and only the true value triggers hide; the effect
        // restarts if the scroll state or controller instance changes.
        snapshotFlow {
            scrollState.isScrollInProgress
        }.collect { isScrolling ->
            if (isScrolling) {
                keyboardController?.hide()
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // Keyed on Unit, the tap detector is installed once and is not restarted on
                // recomposition; a tap on the column hides the keyboard without sending any
                // action.
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                    }
                )
            },
    ) {
        // Product suggestions are gated by a state check rather than by nullness, so the section
        // is skipped whenever isProductSuggestions() returns false, even if productSuggestions
        // holds data.
        if (state.isProductSuggestions()) {
            productSuggestionsSection(
                state = state.productSuggestions,
                onProductClick = { position, productId ->
                    onProductSuggestionClick(onAction, position, productId)
                },
                onProductView = { position, productId ->
                    onProductSuggestionView(onAction, position, productId)
                },
                onAdsLabelClick = { details ->
                    adsLabelClick(onAction, details)
                },
            )
        }
        if (state.isWordSuggestions()) {
            // isBannerVisible is true only when a monetization banner will also be drawn at the
            // bottom of this column, letting the word suggestions section adjust to it.
            wordSuggestionsSection(
                isBannerVisible = state.monetizationBanner != null,
                wordSuggestions = state.wordSuggestions,
                onSuggestionClick = { position, suggestion ->
                    wordSuggestionClick(onAction, position, suggestion)
                },
                onSuggestionFill = { query ->
                    suggestionFill(onAction, query)
                },
            )
        }
        // A null hint covers both a missing productRecommendations and a missing hybridSearchHint,
        // and draws nothing; Loading shows a skeleton placeholder until Content arrives with the
        // clickable hint.
        when (val hybridHint = state.productRecommendations?.hybridSearchHint) {
            is HybridSearchHintUiState.Loading ->
                hybridSearchHintSkeleton()
            is HybridSearchHintUiState.Content ->
                hybridSearchHintSection(
                    content = hybridHint,
                    onHintClick = { position, query ->
                        openSearchResultsFromHybridHint(onAction, position, query)
                    },
                )
            null ->
                Unit
        }
        // Recent items use the gray header style and 16dp of bottom spacing, the same spacing as
        // the cloud sections below.
        state.searchHistory?.let { recentItemsState ->
            recentItemsSection(
                state = recentItemsState,
                onClearClick = {
                    clearRecentItemsRequest(onAction)
                },
                onItemClick = { productId ->
                    recentItemClick(onAction, productId)
                },
                modifier = Modifier
                    .padding(bottom = 16.dp),
                textStyle = HeaderSectionTextStyle.Gray,
            )
        }
        state.searchHistoryClouds?.let {
            // History is the only clouds section that wires onMoreClick, and it maps that to a
            // clear-history request; the popular and recommended sections below leave it out.
            searchCloudsSection(
                state = it,
                onQueryClick = { position, query ->
                    openSearchResultsFromHistory(onAction, position, query)
                },
                onMoreClick = {
                    clearHistoryRequest(onAction)
                },
                onExpandClick = {
                    expandHistoryClouds(onAction)
                },
                modifier = Modifier
                    .padding(bottom = 16.dp),
            )
        }
        // Both the popular and the for-you clouds come from productRecommendations, so a null
        // productRecommendations hides these two sections and the hybrid hint together.
        state.productRecommendations?.popularSearchHintForYouClouds?.let {
            searchCloudsSection(
                state = it,
                onQueryClick = { position, query ->
                    openSearchResultsFromPopular(onAction, position, query)
                },
                onExpandClick = {
                    expandPopularClouds(onAction)
                },
                modifier = Modifier
                    .padding(bottom = 16.dp),
            )
        }
        state.productRecommendations?.recommendedSearchHintForYouClouds?.let {
            searchCloudsSection(
                state = it,
                onQueryClick = { position, query ->
                    openSearchResultsFromRecommended(onAction, position, query)
                },
                onExpandClick = {
                    expandForYouClouds(onAction)
                },
                modifier = Modifier
                    .padding(bottom = 16.dp),
            )
        }
        // The banner is drawn last and reports clicks and impressions as two separate actions.
        state.monetizationBanner?.let { bannerState ->
            monetizationBannerSection(
                state = bannerState,
                onBannerClick = {
                    monetizationBannerClick(onAction)
                },
                onBannerView = {
                    monetizationBannerView(onAction)
                },
            )
        }
    }
}

/**
 * Each helper below builds exactly one action and forwards the section's position unchanged, so
 * the index reported is whatever the section supplied.
 */
private fun onProductSuggestionClick(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    productId: ProductId
) = onAction(ProductSearchAction.ProductSuggestionClick(position, productId))

private fun onProductSuggestionView(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    productId: ProductId
) = onAction(ProductSearchAction.ProductSuggestionView(position, productId))

private fun adsLabelClick(
    onAction: (ProductSearchAction) -> Unit,
    labelDetails: TooltipDetailsViewEntity
) = onAction(ProductSearchAction.AdsLabelClick(labelDetails))

private fun wordSuggestionClick(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    suggestion: AutoCompleteSuggestion
) = onAction(ProductSearchAction.WordSuggestionClick(position, suggestion))

/**
 * Filling copies the chosen text into the query as a SuggestionFill action, separate from
 * WordSuggestionClick, which carries the position and the suggestion object.
 */
private fun suggestionFill(
    onAction: (ProductSearchAction) -> Unit,
    value: String
) = onAction(ProductSearchAction.SuggestionFill(value))

private fun openSearchResultsFromHybridHint(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    query: String
) = onAction(ProductSearchAction.OpenSearchResultsFromHybridHint(position, query))

private fun clearRecentItemsRequest(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.ClearRecentItemsRequest)

private fun recentItemClick(
    onAction: (ProductSearchAction) -> Unit,
    productId: ProductId
) = onAction(ProductSearchAction.RecentItemClick(productId))

private fun openSearchResultsFromHistory(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    query: String
) = onAction(ProductSearchAction.OpenSearchResultsFromHistory(position, query))

/**
 * Only a request action is sent; whoever handles ClearHistoryRequest decides whether history is
 * actually cleared.
 */
private fun clearHistoryRequest(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.ClearHistoryRequest)

/**
 * All three expand helpers share the ExpandCloudsSection action and differ only in the
 * SearchCloudsType they pass.
 */
private fun expandHistoryClouds(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.ExpandCloudsSection(SearchCloudsType.HISTORY))

private fun openSearchResultsFromPopular(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    query: String
) = onAction(ProductSearchAction.OpenSearchResultsFromPopular(position, query))

private fun expandPopularClouds(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.ExpandCloudsSection(SearchCloudsType.POPULAR))

private fun openSearchResultsFromRecommended(
    onAction: (ProductSearchAction) -> Unit,
    position: Int,
    query: String
) = onAction(ProductSearchAction.OpenSearchResultsFromRecommended(position, query))

/**
 * The recommended clouds section expands as FOR_YOU, not under a separate recommended type, so the
 * handler must treat FOR_YOU as that section.
 */
private fun expandForYouClouds(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.ExpandCloudsSection(SearchCloudsType.FOR_YOU))

private fun monetizationBannerClick(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.MonetizationBannerClick)

private fun monetizationBannerView(onAction: (ProductSearchAction) -> Unit) =
    onAction(ProductSearchAction.MonetizationBannerView)

/**
 * Renders the screen once for each state supplied by ProductSearchPreviewProvider, with a no-op
 * onAction so that taps in the preview have no effect.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(ProductSearchPreviewProvider::class)
    state: ProductSearchUiState
) = ProductSearchScreen(
    state = state,
    onAction = {}
)
