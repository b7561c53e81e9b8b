package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductId as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductId(
    @Json(name = "id") val id: String,
)
