package com.velvaren.syvazo.domain.availablefunds.blocked

import com.velvaren.syvazo.domain.Money

/** Funds blocked on one card, by the card's code. */
data class BlockedFundsItem(
    val cardCode: String,
    val amount: Money,
)
