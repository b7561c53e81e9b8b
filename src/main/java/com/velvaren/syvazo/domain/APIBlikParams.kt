package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's BlikParams as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIBlikParams(
    @Json(name = "token") val token: String,
    @Json(name = "aliasKey") val aliasKey: String? = null,
)
