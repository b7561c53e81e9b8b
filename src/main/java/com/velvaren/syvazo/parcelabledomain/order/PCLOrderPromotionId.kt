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

    fun toOrderPromotionId(): OrderPromotionId {
        return OrderPromotionId(value)
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(source: OrderPromotionId) = PCLOrderPromotionId(source.value)
    }
}
