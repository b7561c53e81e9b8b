package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/**
 * The payment token the backend creates for paying with available funds: the token, its link, its
 * status and a message, the challenge to ask its payment status with, the sheet's subtitle, its
 * lifetime in seconds, the part of it left and the text shown under the token.
 */
data class APIAvailableFundsPaymentTokenResult(
    @Json(name = "token") val token: String,
    @Json(name = "url") val url: String?,
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String?,
    @Json(name = "challengeId") val challengeId: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "timeout") val timeout: Long,
    @Json(name = "leftTimeProgress") val leftTimeProgress: Float,
    @Json(name = "description") val description: String,
)
