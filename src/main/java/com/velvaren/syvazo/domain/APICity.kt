package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's City as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICity(
    @Json(name = "name") val name: String,
)
