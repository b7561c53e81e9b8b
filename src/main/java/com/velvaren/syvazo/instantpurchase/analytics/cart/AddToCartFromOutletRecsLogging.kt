/*
 * Outlet strategy for add-to-cart analytics. For outlet args that carry both a recommendations
 * page and a recommended product for the cart item, it sends an outlet add event and then records
 * the item against its recommendation list.
 */
package com.velvaren.syvazo.instantpurchase.analytics.cart

import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.extension.scoped.runIfBothNonNull
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics

class AddToCartFromOutletRecsLogging(
    addCartItemToRecommendedToAnalytics: AddCartItemToRecommendedToAnalytics,
    addToCartAnalytics: AddToCartAnalytics,
) : AddToCartStrategy {
    private val recsAnalytics: AddCartItemToRecommendedToAnalytics = addCartItemToRecommendedToAnalytics
    private val analytics: AddToCartAnalytics = addToCartAnalytics

    /**
     * Non-outlet args are silently ignored, so callers may pass any args type.
     */
    override fun addToCart(args: InstantPurchaseArgs, cartItem: LocalCartItem) {
        if (args is OutletProductInstantPurchaseArgs) {
            addOutletItemToCart(args, cartItem)
        }
    }

    private fun addOutletItemToCart(args: OutletProductInstantPurchaseArgs, cartItem: LocalCartItem) {
        // The index is the item's position in the page, found by cart item id; if no product there
        // has that id, indexOfFirst gives -1.
        runIfBothNonNull(args.recommendedProducts, args.findRecommendedProduct(cartItem)) { pagedRecs, cartItemRecommendations ->
            analytics.onOutletProductWithRecommendationAdded(
                index = pagedRecs.products.indexOfFirst { it.cartItemId == cartItem.id },
                addedProduct = args.outletItems,
                recommendedProduct = cartItemRecommendations
            )
            // Runs inside the same block after the platform event, so the recommendation record is
            // kept only when that event was sent.
            recsAnalytics.trackRecommendedItem(cartItem, pagedRecs)
        }
    }
}
