package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.MarkupString

/** The state of a payment with available funds and the message that goes with it. */
data class AvailableFundsPaymentStatus(
    val state: AvailableFundsPaymentState,
    val message: MarkupString?,
)
