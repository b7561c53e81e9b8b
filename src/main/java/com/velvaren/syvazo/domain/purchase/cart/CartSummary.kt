package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.Money
import java.io.Serializable

/** The cart's summary lines and its total. */
data class CartSummary(
    val items: List<CartSummaryItem>,
    val total: Money? = null,
) : Serializable
