/*
 * Holds an account's remaining funds and optional details about funds that will expire; only
 * remainingFunds is required, and the other three fields default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAccountAvailableFundsExpiration(
    @Json(name = "remainingFunds")
    val remainingFunds: APIMoney,
    @Json(name = "expiringFunds")
    val expiringFunds: APIMoney? = null,
    @Json(name = "expiringFundsMessage")
    val expiringFundsMessage: APIMarkupString? = null,
    @Json(name = "expiringFundsDate")
    val expiringFundsDate: LocalDateTime? = null,
)
