package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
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

    /** Whether any item of [orders] was added from the user's personal recommendations. */
    fun isPersonalProduct(orders: List<CartOrder>): Boolean = isAddedFrom(orders, RecommendedProductsType.PERSONAL)

    /** Whether any item of [orders] was added from what other users viewed. */
    fun isOthersProduct(orders: List<CartOrder>): Boolean = isAddedFrom(orders, RecommendedProductsType.OTHER_USERS_VIEWS)

    private fun isAddedFrom(orders: List<CartOrder>, type: RecommendedProductsType): Boolean =
        orders.any { order -> order.items.any { getRecommendedItemAnalytics(it)?.recommendationName == type.name } }
}
