package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The payment token the backend creates for paying with available funds: the token, its link, its status and a message. */
data class APIAvailableFundsPaymentTokenResult(
    @Json(name = "token") val token: String,
    @Json(name = "url") val url: String?,
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String?,
)
