/*
 * Parcelable list of promotion product tabs that converts each tab in both directions through the
 * tab's own converters.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabs
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartOrderPromotionProductsTabs(
    val pclTabs: List<PCLCartOrderPromotionProductsTab>
) : Parcelable {

    /**
     * Map keeps tab order, so the selected tab stays at its index; an empty source list gives an
     * empty list.
     */
    constructor(source: CartOrderPromotionProductsTabs) : this(
        source.tabs.map { PCLCartOrderPromotionProductsTab(it) }
    )

    fun toDomain(): CartOrderPromotionProductsTabs = CartOrderPromotionProductsTabs(
        pclTabs.map { it.toDomain() }
    )

}
