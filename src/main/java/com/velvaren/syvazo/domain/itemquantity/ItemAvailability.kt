package com.velvaren.syvazo.domain.itemquantity

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import java.io.Serializable

/** Which cart item's available quantity to ask for, in which cart if any. */
data class ItemAvailability(
    val cartItemId: CartItemId,
    val cartId: CartId?,
) : Serializable {
    val id: CartItemId get() = cartItemId
}
