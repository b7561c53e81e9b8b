package com.velvaren.syvazo.domain.price

import com.velvaren.syvazo.domain.Money

/** A price: the current amount and its kind, and the retail amount when it differs. */
data class Price(
    val current: Money,
    val currentPriceType: PriceType,
    val retail: Money?,
)
