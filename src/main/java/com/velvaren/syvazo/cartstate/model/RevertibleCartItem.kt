package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * A cart line that was removed and can be put back with its quantity.
 */
data class RevertibleCartItem(
    val itemId: CartItemId,
    val quantity: Int,
)
