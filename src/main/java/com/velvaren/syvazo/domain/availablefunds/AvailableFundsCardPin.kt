package com.velvaren.syvazo.domain.availablefunds

/** The PIN of a gift card used for a top-up, when the card asks for one. */
data class AvailableFundsCardPin(val value: String)
