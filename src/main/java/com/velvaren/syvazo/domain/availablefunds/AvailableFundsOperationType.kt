package com.velvaren.syvazo.domain.availablefunds

/** The kind of an operation in the available funds history. */
enum class AvailableFundsOperationType {
    ONLINE_PURCHASE,
    REFUND,
    EXPIRATION_FUNDS,
    TOP_UP_FUNDS,
    STORE_PURCHASE
}
