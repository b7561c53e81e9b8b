package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The most items an order may hold and the message shown at the limit. */
@JsonClass(generateAdapter = true)
data class APIOrderLimit(
    @Json(name = "limitCount") val limitCount: Int,
    @Json(name = "messageLimit") val messageLimit: String? = null
)
