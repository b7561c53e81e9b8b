package com.velvaren.syvazo.instantpurchase.analytics.purchase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

class GetItemsAddedToCartCount(private val holder: CartStateProxy) {

    // Counts the main item together with the recommended items that are currently in the cart.
    fun countItemsAddedToCart(
        cartItemId: CartItemId,
        recommendedProducts: List<RecommendedProduct>
    ): Int {
        // With the main item and two recommendations, of which only one is in the cart, the result
        // is 2. Repeated ids are counted each time.
        return (listOf(cartItemId) + recommendedProducts.map { it.cartItemId })
            .count(holder::containsItem)
    }

}
