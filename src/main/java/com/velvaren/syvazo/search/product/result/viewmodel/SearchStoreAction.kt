/*
 * Models the events sent to the store search logic as a closed set. Data classes carry the values
 * an event needs, and data objects stand for events with no payload.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.store.StoreId

sealed interface SearchStoreAction {
    /**
     * The two flags are independent, so both can be false at once.
     */
    data class AppBarScrolled(
        val isFullyExpanded: Boolean,
        val isFullyCollapsed: Boolean
    ) : SearchStoreAction

    data class ListingLoaded(
        val isLoaded: Boolean
    ) : SearchStoreAction

    data class ListingScrolled(
        val isScrolledToTop: Boolean
    ) : SearchStoreAction

    data class StoreClick(val storeId: StoreId) : SearchStoreAction

    data class ToggleClick(val isEnabled: Boolean) : SearchStoreAction
    data object DisableStoreSearching : SearchStoreAction
    data object LoadInitial : SearchStoreAction

    data object RetryClick : SearchStoreAction
    data object StoreChooserClick : SearchStoreAction
}
