/*
 * Routes an add-to-cart analytics event to one of two loggers, both built once in the constructor
 * from the same two analytics dependencies. Outlet product args go to the outlet logger, and every
 * other args type goes to the product logger.
 */
package com.velvaren.syvazo.instantpurchase.analytics

import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.instantpurchase.analytics.cart.AddCartItemToRecommendedToAnalytics
import com.velvaren.syvazo.instantpurchase.analytics.cart.AddToCartFromOutletRecsLogging
import com.velvaren.syvazo.instantpurchase.analytics.cart.AddToCartFromProductRecsLogging
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics

class AddToCartFromRecsEvent(
    addCartItemToRecommendedToAnalytics: AddCartItemToRecommendedToAnalytics,
    addToCartAnalytics: AddToCartAnalytics,
) {
    private val outletRecsLogging: AddToCartFromOutletRecsLogging =
        AddToCartFromOutletRecsLogging(addCartItemToRecommendedToAnalytics, addToCartAnalytics)
    private val productRecsLogging: AddToCartFromProductRecsLogging =
        AddToCartFromProductRecsLogging(addCartItemToRecommendedToAnalytics, addToCartAnalytics)

    fun logAddToCart(args: InstantPurchaseArgs, cartItem: LocalCartItem) {
        // The early return stops outlet args from also reaching the product logger. That logger
        // ignores args that are not ProductInstantPurchaseArgs, so any other args type ends up
        // logging nothing.
        if (args is OutletProductInstantPurchaseArgs) {
            outletRecsLogging.addToCart(args, cartItem)
            return
        }
        productRecsLogging.addToCart(args, cartItem)
    }
}
