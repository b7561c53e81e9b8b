package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import java.io.Serializable

/** One price variant of a cart: its total cost and the text describing it. */
data class CartPriceVariant(
    val totalCost: Money,
    val description: MarkupString,
) : Serializable
