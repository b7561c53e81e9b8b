package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SuggestedProductsCartBrowserItem

/**
 * scrollPosition is mutable but sits in the primary constructor, so changing it changes equals and
 * hashCode. It starts at 0.
 */
data class SuggestedProductsCartBrowserViewEntity(
    val header: Label,
    val products: List<CartBrowserSuggestedProductViewEntity>,
    var scrollPosition: Int = 0
) {
    /**
     * Passes this entity itself to the adapter item.
     */
    fun toAdapterItem() = SuggestedProductsCartBrowserItem(this)
}
