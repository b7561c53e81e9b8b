package com.velvaren.syvazo.domain.delivery

import com.velvaren.syvazo.domain.MarkupString

/** A delivery method's price texts: regular and discounted, and the same for a supplementary price. */
data class DeliveryMethodPrice(
    val regularPrice: MarkupString,
    val discountPrice: MarkupString?,
    val regularSupplementaryPrice: MarkupString?,
    val discountSupplementaryPrice: MarkupString?,
)
