package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** How many ratings of one value a product has. */
@JsonClass(generateAdapter = true)
data class APIRatingValue(
    @Json(name = "value") val value: Int,
    @Json(name = "count") val count: Int
)
