package com.velvaren.syvazo.domain.product.outlet

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.price.PriceRibbon

/** How an outlet offer is delivered: title, subtitle and a price ribbon. */
data class OutletOfferDeliveryDetails(
    val title: MarkupString?,
    val subtitle: MarkupString?,
    val ribbon: PriceRibbon?,
)
