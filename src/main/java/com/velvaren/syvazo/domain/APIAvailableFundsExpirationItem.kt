/*
 * One expiring amount mapped to JSON by Moshi: a required LocalDateTime and a required APIMoney.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAvailableFundsExpirationItem (

    @Json(name = "expirationDate")
    val expirationDate: LocalDateTime,

    @Json(name = "funds")
    val funds: APIMoney
)
