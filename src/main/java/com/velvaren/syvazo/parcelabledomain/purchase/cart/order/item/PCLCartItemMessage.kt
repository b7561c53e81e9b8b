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

    fun toCartItemMessage(): CartItemMessage =
          CartItemMessage(
                value = message,
          )

    companion object {
        /** CartItemMessage is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(cartItemMessage: CartItemMessage) = PCLCartItemMessage(message = cartItemMessage.value)
    }
}
