/*
 * Describes one cart order message for display: an optional icon, the message text as a Label, and
 * its message type.
 */
package com.velvaren.syvazo.purchase.browser.productmessage.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderMessageType

data class CartOrderItemMessage(
    val icon: Image?,
    val message: Label,
    val type: CartOrderMessageType
)
