package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** Whether a cart order holds fewer items than asked and how many are available. */
data class CartOrderItemCount(
    val isFewerCartItems: Boolean,
    val availableCartItemCount: Int,
) : Serializable
