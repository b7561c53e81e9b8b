package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for the OrderPromotionId string; both conversions pass value through
 * unchanged.
 */
@Parcelize
data class PCLOrderPromotionId(
    val value: String
) : Parcelable {

    constructor(source: OrderPromotionId) : this(source.value)

    fun toOrderPromotionId(): OrderPromotionId {
        return OrderPromotionId(value)
    }
}
