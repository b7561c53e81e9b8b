/*
 * Sends an analytics event for an outlet offer added to the cart through instant purchase. It acts
 * only on outlet arguments that carry recommendations. The number of products reported comes from
 * GetItemsAddedToCartCount: the main cart item counts once, and each recommendation counts if it
 * is currently in the cart.
 */
package com.velvaren.syvazo.instantpurchase.analytics.purchase

import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics

class OutletPurchaseLogging(
    private val analytics: ProductOutletOffersAnalytics,
    private val getItemsAddedToCartCount: GetItemsAddedToCartCount
) : PurchaseLoggingStrategy {

    override fun logPurchase(
        args: InstantPurchaseArgs,
        areRecommendedProductsShown: Boolean
    ) {
        // Arguments of any other type are ignored, so several strategies can be handed the same
        // args and only the matching one logs.
        if (args is OutletProductInstantPurchaseArgs) {
            if (args.recommendations.isNotEmpty()) {
                // Example: the main item and one of three recommendations are in the cart, so the
                // count is 2.
                analytics.trackOutletOfferAddedToCart(
                    product = args.outletItems,
                    offer = args.outletOffer,
                    productsAddedToCartCount = getItemsAddedToCartCount.countItemsAddedToCart(
                        args.cartItemId,
                        args.recommendations
                    ),
                    areRecommendedProductsShown = areRecommendedProductsShown
                )
            }
        }
    }

}
