/*
 * Returns the first item across all orders whose id matches, or null when none does; it flattens
 * the orders itself rather than calling ExtractAllItemsFromCart.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import org.koin.core.annotation.Factory

@Factory
class ExtractItemFromCart {

    fun extractItem(cart: Cart, itemId: CartItemId): CartItem? {
        return mutableListOf<CartItem>().apply {
            cart.orders.forEach {
                addAll(it.items)
            }
        }.find { it.id == itemId }
    }
}
