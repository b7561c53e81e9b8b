/*
 * Tags a markup cart order message with its type; the class is deprecated.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.MarkupString

@Deprecated(
    message = "There are many new types of cart errors"
)
data class CartOrderMessage(
    val message: MarkupString,
    val cartOrderMessageType: CartOrderMessageType
)
