package com.velvaren.syvazo.domain.availablefunds

/** Where a payment with available funds (by payment token) stands. */
enum class AvailableFundsPaymentState {
    IDLE,
    PROCESSING,
    EXPIRED,
    SUCCESS,
    ERROR,
    OFFLINE
}
