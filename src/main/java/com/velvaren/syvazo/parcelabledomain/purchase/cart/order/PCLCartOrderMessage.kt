/*
 * Carries a cart order message across Android parcels by wrapping its markup text in a
 * PCLMarkupString and keeping the message type as it is.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderMessage
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderMessageType
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartOrderMessage(
    val pclMessage: PCLMarkupString,
    val type: CartOrderMessageType
) : Parcelable {

    constructor(cartOrderMessage: CartOrderMessage) : this(
        pclMessage = PCLMarkupString(cartOrderMessage.message),
        type = cartOrderMessage.cartOrderMessageType,
    )

    /**
     * Rebuilds the domain message positionally, so the argument order must match the domain
     * constructor: text first, then type.
     */
    fun toDomain(): CartOrderMessage {
        return CartOrderMessage(
            pclMessage.toMarkupString(),
            type,
        )
    }
}
