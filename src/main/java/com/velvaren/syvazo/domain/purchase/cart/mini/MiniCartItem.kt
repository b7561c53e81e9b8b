package com.velvaren.syvazo.domain.purchase.cart.mini

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** One line of the mini cart: the cart item and how many pieces of it are in the cart. */
data class MiniCartItem(
    val itemId: CartItemId,
    val quantity: Int,
) {
    constructor(item: CartItem) : this(item.id, item.quantity.value)
}
