package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.Money
import org.threeten.bp.LocalDateTime

/** Funds that expire on [expirationDate]. */
data class AvailableFundsExpirationItem(
    val expirationDate: LocalDateTime,
    val funds: Money,
)
