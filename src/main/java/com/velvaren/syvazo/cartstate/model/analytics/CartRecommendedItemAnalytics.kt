package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * Where a cart line came from when it was added from a recommendation list.
 */
data class CartRecommendedItemAnalytics(
    val cartItemId: CartItemId,
    val recommendationId: String?,
    val recommendationName: String?,
)
