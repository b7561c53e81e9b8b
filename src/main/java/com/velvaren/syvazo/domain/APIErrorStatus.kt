package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ErrorStatus as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIErrorStatus(
    @Json(name = "message") val message: String? = null,
)
