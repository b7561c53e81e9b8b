package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A colour sent by the backend: a palette name and an optional hex override. */
@JsonClass(generateAdapter = true)
data class APIColor(
    @Json(name = "colorName") val colorName: APIColorName,
    @Json(name = "hexColor") val hexColor: APIHexColor? = null
)
