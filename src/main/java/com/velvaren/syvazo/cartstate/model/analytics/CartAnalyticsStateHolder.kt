package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import org.koin.core.annotation.Factory

/**
 * Reads what the cart's analytics state recorded about a cart line (which recommendation list
 * it was added from), for the purchase events.
 */
@Factory
class CartAnalyticsStateHolder(
    private val repository: CartAnalyticsStateRepository,
) {
    fun getRecommendedItemAnalytics(cartItem: CartItem): CartRecommendedItemAnalytics? =
        repository.get(cartItem.id)
}
