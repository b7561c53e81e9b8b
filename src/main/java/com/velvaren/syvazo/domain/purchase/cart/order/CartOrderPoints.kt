package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** The loyalty points that a cart order earns. */
@JvmInline
value class CartOrderPoints(val value: Int) : Serializable
