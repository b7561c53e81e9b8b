package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabId
import kotlinx.parcelize.Parcelize

/**
 * Wraps the tab id string so it can be parcelled. The value is copied unchanged.
 */
@Parcelize
data class PCLCartOrderPromotionProductsTabId(
    val value: String,
) : Parcelable {

    fun toDomain(): CartOrderPromotionProductsTabId = CartOrderPromotionProductsTabId(value)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(id: CartOrderPromotionProductsTabId) = PCLCartOrderPromotionProductsTabId(id.value)
    }
}
