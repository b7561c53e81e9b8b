/*
 * Keeps pending cart items in a public list; replace empties it before adding, so afterwards the
 * given item is the only entry and peek returns it, or null when empty.
 */
package com.velvaren.syvazo.purchase.browser.main.model

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

internal class AddShoppingListQueue {

    val items: MutableList<CartItem> = mutableListOf()

    fun clear() {
        items.clear()
    }

    fun replace(element: CartItem) {
        items.clear()
        items.add(element)
    }

    fun peek(): CartItem? {
        return items.firstOrNull()
    }
}
