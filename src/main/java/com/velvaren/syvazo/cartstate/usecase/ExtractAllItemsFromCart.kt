/*
 * Flattens the items of all orders into one list, in order sequence then item sequence; a cart
 * without orders yields an empty list.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import org.koin.core.annotation.Factory

@Factory
class ExtractAllItemsFromCart {


    fun extractAllItems(cart: Cart): List<CartItem> {
        return mutableListOf<CartItem>().apply {
            cart.orders.forEach {
                addAll(it.items)
            }
        }
    }
}
