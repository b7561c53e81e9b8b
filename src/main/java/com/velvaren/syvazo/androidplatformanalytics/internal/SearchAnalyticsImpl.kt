/*
 * Implements SearchAnalytics by logging named events to the EventLogger, and implements
 * AdsPlacementAnalytics by Kotlin delegation to the injected adsPlacementAnalytics, so every ad
 * placement call goes straight to that object. The search events keep no state. Several of them
 * share the search_term and is_limited_searching keys, so a query can be followed across the
 * submit, limited and no-results events.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.analytics.search.SearchBarClickType
import com.velvaren.syvazo.domain.analytics.search.SearchEvent
import com.velvaren.syvazo.domain.analytics.search.SearchToolbarTitleSource
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics

/** Logs the search bar, submitted searches and their results; ad placements go to [adsPlacementAnalytics]. */
class SearchAnalyticsImpl(
    private val adsPlacementAnalytics: AdsPlacementAnalytics,
    private val eventLogger: EventLogger,
) : SearchAnalytics, AdsPlacementAnalytics by adsPlacementAnalytics {

    override fun trackSearchScreenShown() = eventLogger.log("search_view")

    override fun trackSearchBarClicked(clickType: SearchBarClickType, source: SearchSource?) =
        eventLogger.log("search_bar_click", "click_type" to clickType, "source" to source)

    /**
     * category may be null, and categoryId?.value keeps a missing id as null instead of unwrapping
     * it.
     */
    override fun trackSearchSubmitted(text: String, isExpanded: Boolean, category: String?, categoryId: ProductCategoryId?) =
        eventLogger.log(
            "search_submit",
            "search_term" to text,
            "is_expanded" to isExpanded,
            "category" to category,
            "category_id" to categoryId?.value,
        )

    /**
     * Flattens the SearchEvent into separate keys under shorter names. For example,
     * isSingleProductResultPage is logged as is_one_item and isLimitedSearch as
     * is_limited_searching.
     */
    override fun trackSearchEventSent(event: SearchEvent, isVelvarenAdsBoxAvailable: Boolean) = eventLogger.log(
        "search_event",
        "type" to event.type,
        "is_hint" to event.isHint,
        "is_limited_searching" to event.isLimitedSearch,
        "is_one_item" to event.isSingleProductResultPage,
        "source" to event.source,
        "is_velvaren_box_ad_available" to isVelvarenAdsBoxAvailable,
    )

    /**
     * Logs the raw term under search_term, the same key search_submit uses.
     */
    override fun trackSearchTermEntered(searchTerm: String) = eventLogger.log("search_term", "search_term" to searchTerm)

    override fun trackSearchLimited(query: String, isLimitedSearching: Boolean) =
        eventLogger.log("search_limited", "search_term" to query, "is_limited_searching" to isLimitedSearching)

    /**
     * Both lists are joined with joinToString's default separator of comma and space, so ["A",
     * "B"] logs as "A, B".
     */
    override fun trackSearchBoxListingShown(source: BoxListingSource, merchantsName: List<String>, categoriesName: List<String>) =
        eventLogger.log(
            "search_box_listing_view",
            "source" to source,
            "merchants" to merchantsName.joinToString(),
            "categories" to categoriesName.joinToString(),
        )

    override fun trackSearchToolbarTitleShown(source: SearchToolbarTitleSource) =
        eventLogger.log("search_top_bar_title", "source" to source)

    override fun trackSearchDeliveryPromiseClicked(source: DeliveryPromiseSource) =
        eventLogger.log("search_delivery_promise_click", "source" to source)

    override fun trackSearchBarOpened() = eventLogger.log("search_bar_open")

    override fun trackSearchCleared() = eventLogger.log("search_clear")

    /**
     * query may be null here, unlike in trackSearchLimited.
     */
    override fun trackNoResults(query: String?, isLimitedSearching: Boolean) =
        eventLogger.log("search_no_results", "search_term" to query, "is_limited_searching" to isLimitedSearching)

    override fun trackTooltipClick() = eventLogger.log("search_tooltip_click")

    override fun trackCategoryCalloutShown() = eventLogger.log("search_category_callout_view")
}
