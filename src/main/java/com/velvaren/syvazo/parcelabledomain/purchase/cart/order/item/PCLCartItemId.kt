/*
 * Wraps a cart item identifier string so it can travel in a parcel; both directions copy the value
 * unchanged, with no checks.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartItemId(
      val value: String,
) : Parcelable {

    constructor(cartItemId: CartItemId) : this(
          value = cartItemId.value
    )

    fun toCartItemId(): CartItemId =
          CartItemId(
                value = value,
          )
}
