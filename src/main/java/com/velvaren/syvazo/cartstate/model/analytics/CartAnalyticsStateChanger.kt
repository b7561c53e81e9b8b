package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import org.koin.core.annotation.Factory

/**
 * Records and forgets where cart lines came from, for the cart's analytics.
 */
@Factory
class CartAnalyticsStateChanger(
    private val repository: CartAnalyticsStateRepository,
) {
    fun addRecommendedItem(item: CartRecommendedItemAnalytics) {
        repository.put(item)
    }

    fun removeItem(cartItemId: CartItemId) {
        repository.remove(cartItemId)
    }

    fun onCartItemRemoved(cartItemId: CartItemId) = removeItem(cartItemId)

    /** A line added outside a recommendation list (the product page) no longer counts as recommended. */
    fun trackItemAdded(item: CartItemAnalytics) = removeItem(item.cartItemId)

    fun clear() {
        repository.clear()
    }
}
