package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductImages as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductImages(
    @Json(name = "main") val main: String,
    @Json(name = "gallery") val gallery: Array<String>? = null,
)
