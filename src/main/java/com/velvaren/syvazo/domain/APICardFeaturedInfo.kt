package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A featured card: its type, description and where it leads. */
@JsonClass(generateAdapter = true)
data class APICardFeaturedInfo(
    @Json(name = "type") val type: APICardFeaturedType,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "destinationUrl") val destinationUrl: String
)
