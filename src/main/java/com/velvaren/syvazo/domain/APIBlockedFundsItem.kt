/*
 * Pairs a card code with the amount blocked on it, mapped from JSON by Moshi.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBlockedFundsItem(
    @Json(name = "cardCode")
    val cardCode: String,

    @Json(name = "amount")
    val amount: APIMoney
)
