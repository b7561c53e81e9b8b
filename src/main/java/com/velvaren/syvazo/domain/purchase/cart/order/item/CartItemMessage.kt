package com.velvaren.syvazo.domain.purchase.cart.order.item

import java.io.Serializable

/** A message shown on a cart item. */
@JvmInline
value class CartItemMessage(val value: String) : Serializable
