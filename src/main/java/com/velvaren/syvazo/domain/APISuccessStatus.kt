package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's SuccessStatus as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APISuccessStatus(
    @Json(name = "message") val message: String? = null,
)
