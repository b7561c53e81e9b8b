/*
 * Pairs a promotion message name with an optional markup description.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.MarkupString

class CartOrderPromotionMessage(
    val name: String,
    val description: MarkupString?
)
