package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A line of the cart's summary with its value and nested lines. */
data class CartSummaryItem(
    val title: MarkupString,
    val value: MarkupString,
    val items: List<CartSummaryItem>? = null,
) : Serializable
