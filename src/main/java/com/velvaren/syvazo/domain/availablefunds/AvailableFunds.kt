package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.ui.MessageBox

/** The user's available funds: the total, what remains, what expires soon with its note, and a message box. */
data class AvailableFunds(
    val totalFunds: Money,
    val remainingFunds: Money,
    val expiringFunds: Money?,
    val expiringFundsMessage: String?,
    val messageBox: MessageBox?,
)
