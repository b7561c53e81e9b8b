/*
 * Lists the one-shot requests that the product search view model sends to its fragment. All of
 * them are NavigationEvents and travel through the same event Flow; only the data classes carry a
 * payload.
 */
package com.velvaren.syvazo.search.product.entry

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

/** What the product search screen asks its fragment to do: navigate, fill the field or confirm a clear. */
internal sealed interface ProductSearchEvent : NavigationEvent {

    data class OpenDestination(val destination: Destination) : ProductSearchEvent

    data class ChangeQuery(val query: String) : ProductSearchEvent

    data class OpenTooltipDetails(val args: TooltipDetailsSheetArgs) : ProductSearchEvent

    data class OpenProduct(val product: ProductId) : ProductSearchEvent

    /**
     * Carries ready-made SearchResultsArgs; both ordinary and limited searches arrive as this
     * event.
     */
    data class OpenSearchResults(val params: SearchResultsArgs) : ProductSearchEvent

    /**
     * Asks only for confirmation; the clear itself comes back as ProductSearchAction.ClearHistory.
     */
    data object RequestClearHistoryConfirmation : ProductSearchEvent

    data object RequestClearRecentItemsConfirmation : ProductSearchEvent
}
