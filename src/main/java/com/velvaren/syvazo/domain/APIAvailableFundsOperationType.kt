package com.velvaren.syvazo.domain

/** The values of the backend's AvailableFundsOperationType field. */
enum class APIAvailableFundsOperationType {
    BLOCKED_FUNDS,
    EXPIRATION_FUNDS,
    ONLINE_PURCHASE,
    REFUND,
    STORE_PURCHASE,
    TOP_UP_FUNDS,
    WITHDRAWAL
}
