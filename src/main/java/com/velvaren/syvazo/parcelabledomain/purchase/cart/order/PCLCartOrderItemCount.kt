/*
 * Carries a cart order's item-count values across a Parcel by pairing a constructor that reads
 * CartOrderItemCount with toCartOrderItemCount, which rebuilds it.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of CartOrderItemCount. Both values are copied unchanged in each direction.
 */
@Parcelize
data class PCLCartOrderItemCount(
    private val isFewerCartItems: Boolean,
    private val availableCartItemCount: Int
) : Parcelable {

    /**
     * Both properties are private, so toCartOrderItemCount is the only way to read these values
     * back out.
     */
    constructor(cartOrderItemCount: CartOrderItemCount) : this(
        isFewerCartItems = cartOrderItemCount.isFewerCartItems,
        availableCartItemCount = cartOrderItemCount.availableCartItemCount
    )

    fun toCartOrderItemCount() = CartOrderItemCount(
        isFewerCartItems = isFewerCartItems,
        availableCartItemCount = availableCartItemCount
    )
}
