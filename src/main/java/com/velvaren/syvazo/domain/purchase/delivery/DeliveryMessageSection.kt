package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.price.PriceRibbon

/** A message shown over an order's delivery methods, with its ribbon. */
data class DeliveryMessageSection(
    val message: String,
    val ribbon: PriceRibbon,
)
