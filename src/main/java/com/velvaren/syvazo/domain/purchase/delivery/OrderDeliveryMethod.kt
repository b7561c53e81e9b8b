package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceRibbon

/** A delivery method offered for an order: whether it can be chosen (or why not), its lowest cost, ribbons and notes. */
data class OrderDeliveryMethod(
    val isAvailable: Boolean,
    val unavailableMessage: String?,
    val deliveryMethod: DeliveryMethod,
    val minCost: Price?,
    val priceRibbon: PriceRibbon?,
    val infoMessage: MarkupString?,
    val deliveryMethodRibbon: Ribbon?,
    val shippingInfo: MarkupString?,
)
