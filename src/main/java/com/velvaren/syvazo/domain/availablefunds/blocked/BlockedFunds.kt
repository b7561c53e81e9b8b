package com.velvaren.syvazo.domain.availablefunds.blocked

import com.velvaren.syvazo.domain.Money

/** The funds blocked (for pending operations) in total and per card. */
data class BlockedFunds(
    val totalAmount: Money,
    val blockedItems: List<BlockedFundsItem>,
)
