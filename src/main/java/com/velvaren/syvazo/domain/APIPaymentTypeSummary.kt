package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** How an order was paid, as text. */
@JsonClass(generateAdapter = true)
data class APIPaymentTypeSummary(
    @Json(name = "value") val value: String
)
