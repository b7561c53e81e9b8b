package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** What a buyer saves on delivery: the amount, its type, a message and its ribbon. */
@JsonClass(generateAdapter = true)
data class APIDeliverySavings(
    @Json(name = "amount") val amount: APIMoney,
    @Json(name = "type") val type: String,
    @Json(name = "message") val message: APIMarkupString,
    @Json(name = "ribbon") val ribbon: APIPriceRibbon,
    @Json(name = "isVisible") val isVisible: Boolean = true
)
