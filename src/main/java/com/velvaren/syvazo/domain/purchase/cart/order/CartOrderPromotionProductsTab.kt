package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** A tab of a promotion's products: id, title and whether it is selected. */
data class CartOrderPromotionProductsTab(
    val id: CartOrderPromotionProductsTabId,
    val title: String,
    val isSelected: Boolean,
) : Serializable
