package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** A promotion products tab's id. */
@JvmInline
value class CartOrderPromotionProductsTabId(val value: String) : Serializable
