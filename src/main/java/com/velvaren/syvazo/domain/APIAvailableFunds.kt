/*
 * Funds data mapped to JSON by Moshi; totalFunds and remainingFunds are required, while the
 * expiring amount, its message and the message box default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFunds (
    @Json(name = "totalFunds")
    val totalFunds: APIMoney,

    @Json(name = "remainingFunds")
    val remainingFunds: APIMoney,

    @Json(name = "expiringFunds")
    val expiringFunds: APIMoney? = null,

    @Json(name = "expiringFundsMessage")
    val expiringFundsMessage: String? = null,

    @Json(name = "fundsMessageBox")
    val fundsMessageBox: APIMessageBox? = null
)
