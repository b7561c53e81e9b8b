/*
 * Maps outlet callbacks to named EventLogger events. Two private builders keep the key names
 * consistent: item gives the three item keys for items viewed and clicked, and params gives the
 * product-and-offer keys for offers viewed and added to the cart. No state is kept between calls.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics

/** Logs the outlet offers of a product: results, items and offers viewed, clicked, put in the cart. */
class ProductOutletOffersAnalyticsImpl(private val eventLogger: EventLogger) : ProductOutletOffersAnalytics {

    /**
     * Logs only the number of results, taken as given.
     */
    override fun trackOutletResultsCount(results: Int) = eventLogger.log("outlet_results", "results" to results)

    override fun trackOutletItemViewed(itemCategory: String, itemName: String, itemId: String) =
        eventLogger.log("outlet_item_view", *item(itemCategory, itemName, itemId))

    override fun trackOutletConditionSelected(condition: String) =
        eventLogger.log("outlet_condition_select", "condition" to condition)

    /**
     * The offer's five keys come first, then productsAddedToCartCount under quantity and the
     * recommendation flag under is_reco_shown.
     */
    override fun trackOutletOfferAddedToCart(
        product: ProductOutletItems,
        offer: OutletOffer,
        productsAddedToCartCount: Int,
        areRecommendedProductsShown: Boolean,
    ) = eventLogger.log(
        "outlet_add_to_cart",
        *product.params(offer),
        "quantity" to productsAddedToCartCount,
        "is_reco_shown" to areRecommendedProductsShown,
    )

    override fun trackOutletDeliveryPromiseClicked(source: DeliveryPromiseSource) =
        eventLogger.log("outlet_delivery_promise_click", "source" to source)

    override fun trackOutletItemClicked(itemCategory: String, itemName: String, itemId: String) =
        eventLogger.log("outlet_item_click", *item(itemCategory, itemName, itemId))

    override fun trackOutletOfferViewed(product: ProductOutletItems, offer: OutletOffer) =
        eventLogger.log("outlet_offer_view", *product.params(offer))

    /**
     * Returns the keys in the fixed order item_category, item_name, item_id, matching the
     * arguments. The item_id and item_name keys are the same ones params uses, so item events and
     * offer events share those dimensions.
     */
    private fun item(itemCategory: String, itemName: String, itemId: String) =
        arrayOf("item_category" to itemCategory, "item_name" to itemName, "item_id" to itemId)

    /**
     * item_id and item_name come from the product's wrapped values. The offer's price and status
     * are turned into strings, while filterType is passed as its own object.
     */
    private fun ProductOutletItems.params(offer: OutletOffer) = arrayOf(
        "item_id" to productId.value,
        "item_name" to title.value,
        "price" to offer.price.toString(),
        "status" to offer.status.toString(),
        "filter_type" to offer.filterType,
    )
}
