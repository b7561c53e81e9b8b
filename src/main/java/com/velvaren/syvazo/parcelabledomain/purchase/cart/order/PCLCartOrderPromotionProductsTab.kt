/*
 * Parcelable copy of one promotion products tab, converted to and from the domain tab with the
 * title and selection flag copied unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartOrderPromotionProductsTab(
    val pclId: PCLCartOrderPromotionProductsTabId,
    val pclTitle: String,
    val pclIsSelected: Boolean,
) : Parcelable {

    /**
     * The id conversion resolves to the id wrapper's companion invoke, which unwraps the domain
     * value into its string.
     */
    constructor(source: CartOrderPromotionProductsTab) : this(
        PCLCartOrderPromotionProductsTabId(source.id),
        source.title,
        source.isSelected,
    )

    fun toDomain(): CartOrderPromotionProductsTab = CartOrderPromotionProductsTab(
        id = pclId.toDomain(),
        title = pclTitle,
        isSelected = pclIsSelected
    )

}
