/*
 * Declares outlet events: result count, item views and clicks, condition choice, delivery-promise
 * clicks, and offer views and cart additions that take a ProductOutletItems with its OutletOffer.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems

interface ProductOutletOffersAnalytics {
    fun trackOutletResultsCount(results: Int)
    /**
     * Item views and clicks identify the item by three plain Strings rather than by domain types.
     */
    fun trackOutletItemViewed(itemCategory: String, itemName: String, itemId: String)
    fun trackOutletConditionSelected(condition: String)
    fun trackOutletOfferAddedToCart(
        product: ProductOutletItems,
        offer: OutletOffer,
        productsAddedToCartCount: Int,
        areRecommendedProductsShown: Boolean,
    )

    fun trackOutletDeliveryPromiseClicked(source: DeliveryPromiseSource)
    fun trackOutletItemClicked(itemCategory: String, itemName: String, itemId: String)
    fun trackOutletOfferViewed(product: ProductOutletItems, offer: OutletOffer)
}
