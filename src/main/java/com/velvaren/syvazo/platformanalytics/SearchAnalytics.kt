/*
 * Declares search events from opening the bar through submission, limiting, empty results and box
 * listings. It extends AdsPlacementAnalytics, so any implementation must also provide that
 * interface's members.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.search.SearchBarClickType
import com.velvaren.syvazo.domain.analytics.search.SearchEvent
import com.velvaren.syvazo.domain.analytics.search.SearchToolbarTitleSource
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchSource

interface SearchAnalytics : AdsPlacementAnalytics {
    fun trackSearchScreenShown()

    fun trackSearchBarClicked(clickType: SearchBarClickType, source: SearchSource?)

    /**
     * category and categoryId are both nullable and independent, so a submission may carry a name,
     * an id, both or neither.
     */
    fun trackSearchSubmitted(
        text: String,
        isExpanded: Boolean,
        category: String?,
        categoryId: ProductCategoryId?,
    )

    fun trackSearchEventSent(event: SearchEvent, isVelvarenAdsBoxAvailable: Boolean)

    fun trackSearchTermEntered(searchTerm: String)

    /**
     * Both this event and trackNoResults take isLimitedSearching, but query is required here and
     * nullable there.
     */
    fun trackSearchLimited(query: String, isLimitedSearching: Boolean)
    fun trackSearchBoxListingShown(
        source: BoxListingSource,
        merchantsName: List<String>,
        categoriesName: List<String>,
    )

    fun trackSearchToolbarTitleShown(source: SearchToolbarTitleSource)
    fun trackSearchDeliveryPromiseClicked(source: DeliveryPromiseSource)
    fun trackSearchBarOpened()
    fun trackSearchCleared()
    fun trackNoResults(query: String?, isLimitedSearching: Boolean)
    fun trackTooltipClick()
    fun trackCategoryCalloutShown()
}
