package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A hex colour sent by the backend, one value for the light and one for the dark theme. */
@JsonClass(generateAdapter = true)
data class APIHexColor(
    @Json(name = "light") val light: String,
    @Json(name = "dark") val dark: String
)
