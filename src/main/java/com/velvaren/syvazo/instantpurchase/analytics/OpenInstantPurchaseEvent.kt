/*
 * Logs the opening of the instant purchase screen by picking an outlet or a product logger from
 * the args type. Both loggers are created once per instance and share the getItemsAddedToCartCount
 * dependency, each paired with its own analytics client.
 */
package com.velvaren.syvazo.instantpurchase.analytics

import com.velvaren.syvazo.instantpurchase.analytics.purchase.GetItemsAddedToCartCount
import com.velvaren.syvazo.instantpurchase.analytics.purchase.OutletPurchaseLogging
import com.velvaren.syvazo.instantpurchase.analytics.purchase.ProductPurchaseLogging
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics

class OpenInstantPurchaseEvent(
    getItemsAddedToCartCount: GetItemsAddedToCartCount,
    outletAnalytics: ProductOutletOffersAnalytics,
    productAnalytics: ProductAnalytics,
) {
    private val outletPurchaseLogging: OutletPurchaseLogging =
        OutletPurchaseLogging(outletAnalytics, getItemsAddedToCartCount)
    private val productPurchaseLogging: ProductPurchaseLogging =
        ProductPurchaseLogging(productAnalytics, getItemsAddedToCartCount)

    /**
     * areRecommendedProductsShown is passed unchanged to whichever logger is chosen.
     */
    fun logOpenPurchase(args: InstantPurchaseArgs, areRecommendedProductsShown: Boolean) {
        // Outlet args return early so only one logger sees the event; all other args go to the
        // product logger.
        if (args is OutletProductInstantPurchaseArgs) {
            outletPurchaseLogging.logPurchase(args, areRecommendedProductsShown)
            return
        }
        productPurchaseLogging.logPurchase(args, areRecommendedProductsShown)
    }
}
