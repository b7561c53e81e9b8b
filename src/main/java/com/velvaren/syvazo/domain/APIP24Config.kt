package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's P24Config as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIP24Config(
    @Json(name = "merchantId") val merchantId: Int,
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "sign") val sign: String,
)
