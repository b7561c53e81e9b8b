/*
 * Defines the closed set of actions for the product search entry screen; being sealed, it lets a
 * when over it be exhaustive. Objects carry no data, while classes carry the query, an index, a
 * product id, a suggestion or tooltip details needed to act.
 */
package com.velvaren.syvazo.search.product.entry

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

internal sealed interface ProductSearchAction {

    data object UpdateInitialSections : ProductSearchAction
    data object HideInitialSections : ProductSearchAction
    /**
     * Each clear has a request type and a separate action type (ClearHistoryRequest and
     * ClearHistory, ClearRecentItemsRequest and ClearRecentItems), so requesting and clearing are
     * distinct actions.
     */
    data object ClearHistoryRequest : ProductSearchAction
    data object ClearHistory : ProductSearchAction
    data object ClearRecentItemsRequest : ProductSearchAction
    data object ClearRecentItems : ProductSearchAction

    data class AdsLabelClick(
        val details: TooltipDetailsViewEntity
    ) : ProductSearchAction

    data object MonetizationBannerView : ProductSearchAction
    data object MonetizationBannerClick : ProductSearchAction

    /**
     * checkIfUpdateIsRequired defaults to false, so RequestSuggestions(query) leaves that check
     * off.
     */
    data class RequestSuggestions(
        val query: String,
        val checkIfUpdateIsRequired: Boolean = false
    ) : ProductSearchAction

    data object UpdateSuggestions : ProductSearchAction

    data class SetLimitedSearchState(val enabled: Boolean) : ProductSearchAction
    data class ExpandCloudsSection(val type: SearchCloudsType) : ProductSearchAction
    data class SuggestionFill(val query: String) : ProductSearchAction

    /**
     * The four OpenSearchResultsFrom types hold identical index and query fields; only the type
     * tells apart the history, popular, recommended and hybrid-hint sources.
     */
    data class OpenSearchResultsFromHistory(
        val index: Int,
        val query: String
    ) : ProductSearchAction

    data class OpenSearchResultsFromPopular(
        val index: Int,
        val query: String
    ) : ProductSearchAction

    data class OpenSearchResultsFromRecommended(
        val index: Int,
        val query: String
    ) : ProductSearchAction

    data class OpenSearchResultsFromHybridHint(
        val index: Int,
        val query: String
    ) : ProductSearchAction

    data class RecentItemClick(
        val productId: ProductId
    ) : ProductSearchAction

    /**
     * ProductSuggestionView and ProductSuggestionClick carry the same index and product id,
     * separating a view of a suggestion from a click on it.
     */
    data class ProductSuggestionView(
        val index: Int,
        val productId: ProductId
    ) : ProductSearchAction

    data class ProductSuggestionClick(
        val index: Int,
        val productId: ProductId
    ) : ProductSearchAction

    data class WordSuggestionClick(
        val index: Int,
        val suggestion: AutoCompleteSuggestion
    ) : ProductSearchAction

    data class SubmitSearchQuery(val query: String) : ProductSearchAction

    data class OpenLimitedSearch(
        val query: String,
        val destination: SearchableDestination
    ) : ProductSearchAction
}
