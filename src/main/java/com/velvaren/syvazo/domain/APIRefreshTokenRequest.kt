package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's RefreshTokenRequest as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIRefreshTokenRequest(
    @Json(name = "refreshToken") val refreshToken: String,
)
