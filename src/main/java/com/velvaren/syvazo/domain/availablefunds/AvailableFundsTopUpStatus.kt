package com.velvaren.syvazo.domain.availablefunds

/** The outcome of a top-up of the available funds with a card. */
enum class AvailableFundsTopUpStatus {
    SUCCESS,
    FAILED,
    PIN_REQUIRED
}
