package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's OrderReturnMethodId as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOrderReturnMethodId(
    @Json(name = "value") val value_: String,
)
