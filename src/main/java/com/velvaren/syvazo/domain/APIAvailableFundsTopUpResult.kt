package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The answer to topping up the available funds: how it ended, its details and the message to show. */
data class APIAvailableFundsTopUpResult(
    @Json(name = "status") val status: APIAvailableFundsTopUpTransactionStatus,
    @Json(name = "details") val details: String? = null,
    @Json(name = "message") val message: APIMarkupString? = null,
)
