/*
 * Holds a loaded main cart and answers item and quantity questions from it.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class LoadedCartState(
    val cart: Cart,
) : CartState {
    fun containsItem(item: CartItemId): Boolean = cart.hasItemWithQuantity(item)

    /**
     * Adds up quantity.value over all items. For quantities 2 and 3 the total is 5; an empty cart
     * gives 0.
     */
    fun getTotalQuantity(): Int = cart.allItems.sumOf { it.quantity.value }
}
