package com.velvaren.syvazo.domain.availablefunds

/** A token to pay with the available funds in a store, the address showing it, its status and a message. */
data class AvailableFundsPaymentTokenResult(
    val token: String?,
    val url: String?,
    val status: String?,
    val message: String?,
)
