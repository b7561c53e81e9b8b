package com.velvaren.syvazo.domain.availablefunds

/** The number of a gift card whose value tops up the available funds. */
data class AvailableFundsCardNumber(val value: String)
