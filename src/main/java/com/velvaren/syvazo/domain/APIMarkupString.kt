package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's MarkupString as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIMarkupString(
    @Json(name = "value") val value: String,
)
