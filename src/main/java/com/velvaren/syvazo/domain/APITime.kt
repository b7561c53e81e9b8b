package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A time of day. */
@JsonClass(generateAdapter = true)
data class APITime(
    @Json(name = "hour") val hour: Int,
    @Json(name = "minute") val minute: Int
)
