/*
 * Reports whether an order holds at least one monetizable item, and whether a cart holds any such
 * order; an empty order or cart gives false.
 */
package com.velvaren.syvazo.purchase.browser.main.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder

internal class DetermineMonetizationPossibility {

    fun hasMonetizableItem(order: CartOrder): Boolean {
        return order.items.any { cartItem -> cartItem.isMonetizable() }
    }

    fun hasMonetizableOrder(cart: Cart): Boolean {
        return cart.orders.any(::hasMonetizableItem)
    }
}
