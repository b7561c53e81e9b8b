/*
 * Pairs an order count limit with its message text.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

data class OrderLimit(
    val limitCount: Int,
    val messageLimit: String
)
