package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductDescription as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductDescription(
    @Json(name = "description") val description: String,
)
