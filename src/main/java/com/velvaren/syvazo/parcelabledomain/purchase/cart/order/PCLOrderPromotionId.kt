package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for OrderPromotionId. The string value is copied unchanged in both
 * directions.
 */
@Parcelize
data class PCLOrderPromotionId(
    val value: String
): Parcelable {

    fun toOrderPromotionId() : OrderPromotionId {
        return OrderPromotionId(value = this.value)
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(id: OrderPromotionId) = PCLOrderPromotionId(value = id.value)
    }
}
