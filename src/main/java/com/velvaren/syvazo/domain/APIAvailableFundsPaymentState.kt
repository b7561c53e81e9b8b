package com.velvaren.syvazo.domain

/** Where a payment from the available funds stands, as the backend sends it. */
enum class APIAvailableFundsPaymentState {
    IDLE,
    PROCESSING,
    EXPIRED,
    SUCCESS,
    ERROR
}
