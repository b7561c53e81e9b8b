package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A button box: place, its text and where it leads. */
@JsonClass(generateAdapter = true)
data class APIBoxButtonAlpha(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "markup") val markup: APIMarkupString,
    @Json(name = "destinationUrl") val destinationUrl: String
)
