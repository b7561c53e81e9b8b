package com.velvaren.syvazo.domain.purchase.cart.order.item

import java.io.Serializable

/** How many pieces of an item are in the cart. */
@JvmInline
value class CartItemQuantity(val value: Int) : Serializable
