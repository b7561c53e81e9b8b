/*
 * Reports product lists shown to the user, either as bare impressions or as listing and search
 * results with keyword, trigger, filters and offset.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams

interface ViewProductListAnalytics {
    /**
     * Same parameters as trackSearchProductListViewed, but with BoxProduct items instead of
     * SearchProduct.
     */
    fun trackProductListViewed(
        products: List<BoxProduct>,
        keyword: String, trigger : SearchTriggerMetadata,
        filterParams: FilterAnalyticsParams,
        offset : Int
    )

    /**
     * Carries only the products, with no keyword, trigger, filters or offset.
     */
    fun trackProductListImpression(products: List<BoxProduct>)

    /** The search results' products viewed, from [offset] in the whole list. */
    fun trackSearchProductListViewed(
        products: List<SearchProduct>,
        keyword: String,
        trigger: SearchTriggerMetadata,
        filterParams: FilterAnalyticsParams,
        offset: Int,
    )
}
