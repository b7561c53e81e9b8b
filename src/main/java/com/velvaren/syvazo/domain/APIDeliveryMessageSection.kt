package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A delivery message with its price ribbon. */
@JsonClass(generateAdapter = true)
data class APIDeliveryMessageSection(
    @Json(name = "description") val description: String,
    @Json(name = "ribbon") val ribbon: APIPriceRibbon
)
