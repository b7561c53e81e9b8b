package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of CartOrderItemCount. Both counts are copied unchanged in each direction.
 */
@Parcelize
data class PCLCartOrderItemCount(
    private val total: Int,
    private val unique: Int
) : Parcelable {

    constructor(cartOrderItemCount: CartOrderItemCount) : this(
        total = cartOrderItemCount.total,
        unique = cartOrderItemCount.unique
    )

    fun toCartOrderItemCount() = CartOrderItemCount(
        total = total,
        unique = unique
    )
}
