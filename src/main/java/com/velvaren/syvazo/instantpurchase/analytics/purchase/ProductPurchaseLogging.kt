/*
 * Sends an analytics event for a regular product added to the cart through instant purchase. It
 * logs only product arguments that have a non-empty recommendation list and does nothing
 * otherwise. The reported count covers the required cart item and each recommended product whose
 * cart item is currently in the cart.
 */
package com.velvaren.syvazo.instantpurchase.analytics.purchase

import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.ProductAnalytics

class ProductPurchaseLogging(
    private val analytics: ProductAnalytics,
    private val getItemsAddedToCartCount: GetItemsAddedToCartCount
) : PurchaseLoggingStrategy {

    override fun logPurchase(
        args: InstantPurchaseArgs,
        areRecommendedProductsShown: Boolean
    ) {
        if (args is ProductInstantPurchaseArgs) {
            if (args.recommendations.isNotEmpty()) {
                // The count is taken from requiredCartItemId, not from a plain cartItemId field.
                analytics.trackProductsAddedToCart(
                    product = args.product,
                    productsAddedToCartCount = getItemsAddedToCartCount.countItemsAddedToCart(
                        args.requiredCartItemId,
                        args.recommendations
                    ),
                    areRecommendedProductsShown = areRecommendedProductsShown
                )
            }
        }
    }

}
