package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's WebToken as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIWebToken(
    @Json(name = "accessToken") val accessToken: String,
)
