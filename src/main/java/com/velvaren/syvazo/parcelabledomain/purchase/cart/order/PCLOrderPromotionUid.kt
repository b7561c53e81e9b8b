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

    fun toOrderPromotionUid() : OrderPromotionUid {
        return OrderPromotionUid(value = this.value)
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(id: OrderPromotionUid) = PCLOrderPromotionUid(value = id.value)
    }
}
