package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The tokens that the backend gives at login. */
@JsonClass(generateAdapter = true)
data class APITokens(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "accessTokenTtl") val accessTokenTtl: Long,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "oauthAccessToken") val oauthAccessToken: String
)
