package com.velvaren.syvazo.domain

/** How a top-up of the available funds ended, as the backend sends it. */
enum class APIAvailableFundsTopUpTransactionStatus {
    SUCCESS,
    FAILED,
    PIN_REQUIRED
}
