/*
 * Declares removal events for cart subscriptions, recommended products, search results and
 * shopping-list products. Each list-based event takes an Int index beside the product, and the two
 * recommendation-removal events also take a main Product or ProductOutletItems.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails

interface RemoveFromCartAnalytics {
    /**
     * Both subscription events take the same CartSubscriptionOffer type.
     */
    fun trackSubscriptionRemoved(subscription: CartSubscriptionOffer)
    fun trackSubscriptionRemovalConfirmed(subscription: CartSubscriptionOffer)
    fun trackRecommendedProductRemoved(index: Int, product: RecommendedProduct)
    fun trackProductRecommendationRemoved(
        index: Int,
        main: Product,
        recommended: RecommendedProduct,
    )

    fun trackOutletRecommendationRemoved(
        index: Int,
        main: ProductOutletItems,
        recommended: RecommendedProduct,
    )

    /**
     * index comes second here but first in the other list-based removals; positional calls compile
     * only with the types in the right order.
     */
    fun trackSearchProductRemoved(
        product: SearchProduct,
        index: Int,
        keyword: String,
        trigger: SearchTriggerMetadata,
    )

    fun trackShoppingListProductRemoved(
        index: Int,
        product: ShoppingListProduct,
        details: UserShoppingListDetails,
    )
}
