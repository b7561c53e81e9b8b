package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductGoldId as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductGoldId(
    @Json(name = "id") val id: String,
)
