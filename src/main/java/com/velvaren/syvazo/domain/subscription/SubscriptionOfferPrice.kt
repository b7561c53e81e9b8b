package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.price.Price

/** A subscription price and the period it is for (e.g. "/ month"). */
data class SubscriptionOfferPrice(
    val offerPrice: Price,
    val suffix: String,
)
