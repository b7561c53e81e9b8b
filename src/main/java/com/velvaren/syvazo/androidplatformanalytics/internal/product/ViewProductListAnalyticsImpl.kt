package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSearchCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics

/**
 * Logs list impressions: one event per call carrying the whole list, and an empty list still
 * produces a call.
 */
class ViewProductListAnalyticsImpl(
    private val eventLogger: EventLogger,
) : ViewProductListAnalytics {

    override fun trackProductListImpression(products: List<BoxProduct>) {
        eventLogger.log { buildViewItemList(products) }
    }

    /**
     * A non-null keyword here is widened to nullable by the builders. Offset is passed through
     * unchanged to the mapper.
     */
    override fun trackProductListViewed(
        products: List<BoxProduct>,
        keyword: String,
        trigger: SearchTriggerMetadata,
        filterParams: FilterAnalyticsParams,
        offset: Int,
    ) {
        // A null trigger or null filterParams is forwarded as is.
        eventLogger.log { buildSearchViewItemListEvent(products, keyword, trigger, filterParams, offset) }
    }

    /** The search results' products, mapped as the other search events map them, from [offset]. */
    override fun trackSearchProductListViewed(
        products: List<SearchProduct>,
        keyword: String,
        trigger: SearchTriggerMetadata,
        filterParams: FilterAnalyticsParams,
        offset: Int,
    ) {
        // As for the box list above, this generation's view_item_list carries no search term,
        // trigger or filters.
        eventLogger.log {
            ViewItemList(
                items = products.mapIndexed { index, product -> product.toSearchCommonData(offset + index) },
                listSource = AEListSource.SEARCH,
                listType = AEListType.LISTING,
            )
        }
    }

    private companion object {

        fun availableFundsListEvent(products: List<BoxProduct>): AnalyticsEvent =
            products.toViewItemList()

        fun searchListEvent(
            products: List<BoxProduct>,
            keyword: String?,
            trigger: SearchTriggerMetadata?,
            filterParams: FilterAnalyticsParams?,
            offset: Int,
        ): AnalyticsEvent = ViewItemList(
            // This generation's view_item_list carries no search term, trigger or filters.
            items = products.mapIndexed { index, product -> product.toProductCommonData(offset + index, null, null) },
            listSource = AEListSource.SEARCH,
            listType = AEListType.LISTING,
        )

        fun buildSearchViewItemListEvent(
            products: List<BoxProduct>,
            keyword: String?,
            trigger: SearchTriggerMetadata?,
            filterParams: FilterAnalyticsParams?,
            offset: Int,
        ): AnalyticsEvent = searchListEvent(products, keyword, trigger, filterParams, offset)

        /**
         * The recommended-product list goes through toViewItemList in one piece, so no per-item
         * filtering happens here.
         */
        fun buildViewItemList(products: List<BoxProduct>): AnalyticsEvent =
            availableFundsListEvent(products)
    }
}
