package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.price.PriceRibbon

/** What the user saves on delivery (with a subscription), and the section of the form it shows in. */
data class DeliverySavings(
    val title: String,
    val description: String,
    val economyDescription: MarkupString,
    val priceRibbon: PriceRibbon,
    val sectionIndex: Int,
)
