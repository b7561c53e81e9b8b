/*
 * Funds-expiration data mapped to JSON by Moshi: a day count, the items expiring within and after
 * that many days, and a footer string, all required with no defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsExpirationDetails (
    @Json(name = "expirationDays")
    val expirationDays: Int,

    @Json(name = "fundsExpiringWithinExpirationDays")
    val fundsExpiringWithinExpirationDays: Array<APIAvailableFundsExpirationItem>,

    @Json(name = "fundsExpiringAfterExpirationDays")
    val fundsExpiringAfterExpirationDays: Array<APIAvailableFundsExpirationItem>,

    @Json(name = "footer")
    val footer: String
)
