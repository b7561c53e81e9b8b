/*
 * Reports search activity, from autocomplete impressions and clicks through result listings to
 * product display and in-shop search. Each public method takes the caller's search data, tags it
 * with its own search event type in buildEvent and passes the single resulting event to the
 * injected logger.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.empikanalytics.SearchAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.event.AESearchEventType
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.toSearchAnalyticsEvent
import com.velvaren.syvazo.hadoop.toSearchHadoopEvent
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics

class SearchHadoopAnalyticsImpl(private val logger: HadoopEventLogger) : SearchHadoopAnalytics {

    /**
     * Showing and clicking an autocomplete product are separate types, so the same data can
     * produce both events.
     */
    override fun autocompleteShowProduct(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.AUTOCOMPLETE_SHOW_PRODUCT)
        )
    }

    override fun autocompleteClickProduct(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.AUTOCOMPLETE_CLICK_PRODUCT)
        )
    }

    /**
     * This method uses the search-specific type, unlike the product analytics method of the same
     * name, which reports only an id.
     */
    override fun clickAndCollect(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.PRODUCT_CLICK_AND_COLLECT)
        )
    }

    override fun searchProductInShop(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.SEARCH_PRODUCT_IN_SHOP)
        )
    }

    override fun displayProductFromSearch(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.DISPLAY_PRODUCT_FROM_SEARCH)
        )
    }

    override fun searchProducts(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.SEARCH_PRODUCTS)
        )
    }

    override fun displayListingItem(data: SearchHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AESearchEventType.DISPLAY_LISTING_ITEM)
        )
    }

    private fun buildEvent(
        eventData: SearchHadoopEventData,
        type: AESearchEventType
    ): SearchAnalyticsEvent {
        // The type is attached in the first mapping, and the second mapping yields the
        // SearchAnalyticsEvent that the logger receives.
        return eventData.toSearchHadoopEvent(type).toSearchAnalyticsEvent()
    }
}
