/*
 * Builds two screen states for previews. The home state carries recent items, search clouds,
 * recommended hints and a monetization banner. The suggestions state fills only the toolbar's word
 * and product suggestions. Each piece comes from another preview provider, created once per
 * instance of this class.
 */
package com.velvaren.syvazo.search.product.entry.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.recent.view.RecentItemsPreview
import com.velvaren.syvazo.search.product.entry.view.state.ProductSearchUiState
import com.velvaren.syvazo.search.product.entry.view.state.RecommendedHintsUiState
import com.velvaren.syvazo.search.product.entry.view.state.ToolbarSearchUiState

import kotlin.sequences.Sequence

class ProductSearchPreview : PreviewParameterProvider<ProductSearchUiState> {
    private val recentItems = RecentItemsPreview().secondState
    private val searchClouds = SearchCloudsPreview().searchClouds
    private val recommendedHints = RecommendedHintsUiState(
        hybridSearchHint = HybridSearchHintPreview().bookOrToyHint,
    )
    private val monetizationBanner = MonetizationBannerPreview().monetizationBanner

    /**
     * Written as a getter, so it reads homeState and suggestionsState at call time, after
     * construction has set them, even though they are declared below.
     */
    override val values: Sequence<ProductSearchUiState>
        get() = sequenceOf(homeState, suggestionsState)

    private val homeState = ProductSearchUiState(
        monetizationBanner = monetizationBanner,
        recentItems = recentItems,
        searchClouds = searchClouds,
        recommendedHints = recommendedHints,
    )

    /**
     * Every field other than toolbarSearch is left at its ProductSearchUiState default.
     */
    private val suggestionsState = ProductSearchUiState(
        toolbarSearch = ToolbarSearchUiState(
            wordSuggestions = WordSuggestionsPreview().wordSuggestions,
            productSuggestions = ProductSuggestionsPreview().productSuggestions,
        )
    )

}
