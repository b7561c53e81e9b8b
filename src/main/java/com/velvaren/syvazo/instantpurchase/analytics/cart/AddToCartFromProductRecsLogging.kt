/*
 * Product counterpart of the outlet strategy. For product args that carry both a recommendations
 * page and a recommended product for the cart item, it reports the added product to platform
 * analytics and then records the item's recommendation list.
 */
package com.velvaren.syvazo.instantpurchase.analytics.cart

import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.extension.scoped.runIfBothNonNull
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics

class AddToCartFromProductRecsLogging(
    addCartItemToRecommendedToAnalytics: AddCartItemToRecommendedToAnalytics,
    analytics: AddToCartAnalytics,
) : AddToCartStrategy {
    private val recsAnalytics: AddCartItemToRecommendedToAnalytics = addCartItemToRecommendedToAnalytics
    private val analytics: AddToCartAnalytics = analytics

    /**
     * Args that are not ProductInstantPurchaseArgs produce no event at all.
     */
    override fun addToCart(args: InstantPurchaseArgs, cartItem: LocalCartItem) {
        if (args is ProductInstantPurchaseArgs) {
            addProductItemToCart(args, cartItem)
        }
    }

    private fun addProductItemToCart(args: ProductInstantPurchaseArgs, cartItem: LocalCartItem) {
        // addedProduct is the args' single product. The index is the first page entry whose cart
        // item id matches, e.g. 2 for the third entry, or -1 if none matches.
        runIfBothNonNull(args.recommendedProducts, args.findRecommendedProduct(cartItem)) { pagedRecs, cartItemRecommendations ->
            analytics.onProductWithRecommendationAdded(
                index = pagedRecs.products.indexOfFirst { it.cartItemId == cartItem.id },
                addedProduct = args.product,
                recommendedProduct = cartItemRecommendations
            )
            // Comes after the platform event, inside the same block, so both are logged together
            // for the same recommendation page.
            recsAnalytics.trackRecommendedItem(cartItem, pagedRecs)
        }
    }
}
