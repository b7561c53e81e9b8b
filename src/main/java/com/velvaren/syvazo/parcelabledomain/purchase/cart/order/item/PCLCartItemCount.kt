/*
 * Carries a cart item count across Android parcels and converts it to and from the domain
 * CartItemCount.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartItemCount(
      val current: Int,
      val max: Int,
) : Parcelable {

    /**
     * Maps first to current and second to max, so CartItemCount(first = 2, second = 5) gives
     * current 2 and max 5.
     */
    constructor(cartItemCount: CartItemCount) : this(
          current = cartItemCount.first,
          max = cartItemCount.second,
    )

    fun toCartItemCount(): CartItemCount =
          CartItemCount(
                first = current,
                second = max,
          )
}
