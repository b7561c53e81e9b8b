/*
 * Keeps in memory one recommended-item analytics record per cart item id. Every method is
 * synchronized on the instance, so calls from different threads never touch the map at the same
 * time.
 */
package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import org.koin.core.annotation.Single

/**
 * The cart lines that were added from recommendation lists in this session, by cart item id.
 */
@Single
class CartAnalyticsStateRepository {
    /**
     * Insertion order is kept, so all() lists records in the order their ids were first put;
     * putting an id again replaces its record in place.
     */
    private val recommended = LinkedHashMap<CartItemId, CartRecommendedItemAnalytics>()

    @Synchronized
    fun put(item: CartRecommendedItemAnalytics) {
        recommended[item.cartItemId] = item
    }

    @Synchronized
    fun remove(cartItemId: CartItemId) {
        recommended.remove(cartItemId)
    }

    @Synchronized
    fun get(cartItemId: CartItemId): CartRecommendedItemAnalytics? = recommended[cartItemId]

    /**
     * Returns a new list, so callers can iterate it after the lock is released.
     */
    @Synchronized
    fun all(): List<CartRecommendedItemAnalytics> = recommended.values.toList()

    @Synchronized
    fun clear() {
        recommended.clear()
    }
}
