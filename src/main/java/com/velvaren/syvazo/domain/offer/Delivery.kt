package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.PriceRibbon

/** How an other seller's offer is delivered: when, at what cost, and the ribbon on the cost. */
data class Delivery(
    val promise: DeliveryPromise,
    val cost: Money,
    val priceRibbon: PriceRibbon?,
)
