/*
 * Builds the product search screen's UI state pieces from domain data and string resources.
 * createInitialState gives the starting state, with hybrid hints loading and an empty toolbar.
 * buildRecommended later replaces the hints, reading which cloud sections the current state has
 * expanded. buildHistoryClouds builds the history cloud separately.
 */
package com.velvaren.syvazo.search.product.entry.factory

import com.velvaren.syvazo.domain.productsearch.HybridSearchHint
import com.velvaren.syvazo.domain.productsearch.HybridSearchHintChip
import com.velvaren.syvazo.domain.productsearch.RecommendedSearchHints
import com.velvaren.syvazo.domain.productsearch.SearchHintSection
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory
import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.SearchCloudsType
import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintChipUiState
import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintUiState
import com.velvaren.syvazo.search.product.entry.view.state.ProductSearchUiState
import com.velvaren.syvazo.search.product.entry.view.state.RecommendedHintsUiState
import com.velvaren.syvazo.search.product.entry.view.state.SearchCloudsUiState
import com.velvaren.syvazo.search.product.entry.view.state.ToolbarSearchUiState

class ProductSearchFactory(
    private val recentItemsFactory: RecentItemsStateFactory,
    private val resources: ProductSearchResources
) {

    fun createInitialState(): ProductSearchUiState {
        val recentItems = recentItemsFactory.createInitialState()
        return ProductSearchUiState(
            recentItems = recentItems,
            hints = RecommendedHintsUiState(
                hybrid = HybridSearchHintUiState.Loading,
            ),
            toolbar = ToolbarSearchUiState.empty()
        )
    }

    /**
     * Example: with expandedClouds {FOR_YOU} and for-you phrases present, forYou is built
     * expanded, while popular, if shown, is collapsed.
     */
    fun buildRecommended(
        hints: RecommendedSearchHints,
        current: ProductSearchUiState
    ): RecommendedHintsUiState {
        val expanded = current.expandedClouds
        // Popular phrases appear only when they are non-empty and hints.isForYouEmpty is also
        // true. A null expanded set leaves every cloud collapsed.
        val popular = hints.popular
            ?.takeIf { it.phrases.isNotEmpty() && hints.isForYouEmpty }
            ?.let { buildSearchClouds(it, expanded?.contains(SearchCloudsType.POPULAR) == true) }
        val forYou = hints.forYou
            ?.takeIf { it.phrases.isNotEmpty() }
            ?.let { buildSearchClouds(it, expanded?.contains(SearchCloudsType.FOR_YOU) == true) }
        // A hybrid hint with no chips becomes null, which also drops the Loading placeholder set
        // by createInitialState.
        val hybrid = hints.hybridHint
            ?.takeIf { it.chips.isNotEmpty() }
            ?.let { buildHybridHints(it) }
        return RecommendedHintsUiState(
            popular = popular,
            forYou = forYou,
            hybrid = hybrid
        )
    }

    fun buildHistoryClouds(
        history: List<SearchHistoryEntry>,
        expanded: Set<SearchCloudsType>?
    ): SearchCloudsUiState? {
        // Empty history yields no cloud at all instead of an empty one; items keep history order
        // and take only each entry's query text.
        if (history.isEmpty()) return null
        val isExpanded = expanded?.contains(SearchCloudsType.HISTORY) == true
        return SearchCloudsUiState(
            title = resources.defaultTitle,
            titleMessage = resources.searchPlaceholder,
            items = history.map { it.query },
            isExpanded = isExpanded
        )
    }

    /**
     * Hint sections use their own title and pass no titleMessage, unlike the history cloud, whose
     * texts come from resources.
     */
    private fun buildSearchClouds(
        section: SearchHintSection,
        isExpanded: Boolean
    ): SearchCloudsUiState {
        return SearchCloudsUiState(
            title = section.title,
            items = section.phrases,
            isExpanded = isExpanded
        )
    }

    private fun buildHybridHints(
        hint: HybridSearchHint
    ): HybridSearchHintUiState.Content {
        val chips = hint.chips.map { buildHintChip(it) }
        return HybridSearchHintUiState.Content(
            title = hint.title,
            subtitle = hint.subtitle,
            chips = chips
        )
    }

    /**
     * Only the chip text is carried into the UI state.
     */
    private fun buildHintChip(chip: HybridSearchHintChip): HybridSearchHintChipUiState {
        return HybridSearchHintChipUiState(label = chip.text)
    }
}
