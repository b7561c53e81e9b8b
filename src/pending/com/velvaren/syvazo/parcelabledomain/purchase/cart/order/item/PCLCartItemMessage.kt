package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemMessage
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for CartItemMessage. The message text is carried unchanged in both
 * directions.
 */
@Parcelize
data class PCLCartItemMessage(
      val message: String,
) : Parcelable {

    constructor(cartItemMessage: CartItemMessage) : this(
          message = cartItemMessage.message,
    )

    fun toCartItemMessage(): CartItemMessage =
          CartItemMessage(
                message = message,
          )
}
