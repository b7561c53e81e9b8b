package com.velvaren.syvazo.domain.availablefunds.payment

/** A created payment token for paying with available funds: the token, its link, its status and a message, as the backend sent them. */
data class AvailableFundsPaymentTokenResult(
    val token: String,
    val url: String?,
    val status: String,
    val message: String?,
)
