package com.velvaren.syvazo.domain.purchase.cart.order.item

/** A cart line's count: the quantity in the cart and the most that can be bought. */
data class CartItemCount(
    val first: Int,
    val second: Int
) : java.io.Serializable
