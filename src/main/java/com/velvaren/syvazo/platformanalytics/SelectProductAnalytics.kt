/*
 * Declares selection events for products picked from search results, other offers,
 * recommendations, boxes and outlets, plus one view event for recommendations. Each list-based
 * event takes an Int index.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.analytics.BoxClickParams
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams

interface SelectProductAnalytics {

    /**
     * Search selections carry the keyword, trigger and FilterAnalyticsParams, while the matching
     * search removal event in RemoveFromCartAnalytics takes no filter parameters.
     */
    fun trackSearchProductSelected(
        product: SearchProduct,
        index: Int,
        keyword: String,
        trigger: SearchTriggerMetadata,
        filterParams: FilterAnalyticsParams,
    )

    /**
     * index comes after product and offer here, but first in the recommendation and outlet events.
     */
    fun trackOtherOfferSelected(product: Product, offer: OtherOffer, index: Int, keyword: String)

    fun trackRecommendedProductSelected(index: Int, product: RecommendedProduct)

    fun trackBoxProductClicked(data: BoxClickParams)

    fun trackOutletProductSelected(
        index: Int,
        product: ProductOutletItems,
        offer: OutletOffer,
    )

    fun trackRecommendedProductViewed(index: Int, product: RecommendedProduct)
}
