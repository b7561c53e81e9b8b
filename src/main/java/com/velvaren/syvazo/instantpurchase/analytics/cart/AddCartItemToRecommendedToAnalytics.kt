/*
 * Records which recommendation list a cart item came from by giving the cart analytics state
 * changer a record of the item id, the list id value and the recommendation type name.
 */
package com.velvaren.syvazo.instantpurchase.analytics.cart

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cartstate.model.analytics.CartRecommendedItemAnalytics
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem

class AddCartItemToRecommendedToAnalytics(
    private val changer: CartAnalyticsStateChanger,
) {
    /**
     * The record is built and handed to addRecommendedItem in one step; nothing is returned.
     */
    fun trackRecommendedItem(cartItem: LocalCartItem, recommendations: RecommendedProducts) {
        CartRecommendedItemAnalytics(
            cartItem.id,
            recommendations.listId.value,
            recommendations.type.name
        ).also(changer::addRecommendedItem)
    }
}
