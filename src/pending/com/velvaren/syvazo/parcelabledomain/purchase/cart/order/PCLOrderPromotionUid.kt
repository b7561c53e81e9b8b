package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionUid
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for OrderPromotionUid. The string value is copied unchanged in both
 * directions.
 */
@Parcelize
data class PCLOrderPromotionUid(
    val value: String
): Parcelable {

    constructor(id: OrderPromotionUid) : this(
        value = id.value
    )

    fun toOrderPromotionUid() : OrderPromotionUid {
        return OrderPromotionUid(value = this.value)
    }
}
