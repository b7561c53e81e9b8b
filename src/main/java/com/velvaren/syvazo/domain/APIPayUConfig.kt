package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's PayUConfig as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIPayUConfig(
    @Json(name = "posId") val posId: String,
)
