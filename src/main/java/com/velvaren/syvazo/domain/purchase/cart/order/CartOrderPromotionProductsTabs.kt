package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** The tabs of a promotion's products. */
data class CartOrderPromotionProductsTabs(val tabs: List<CartOrderPromotionProductsTab>) : Serializable
