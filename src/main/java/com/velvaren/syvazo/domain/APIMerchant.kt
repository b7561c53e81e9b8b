package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A merchant as the backend sends it. */
@JsonClass(generateAdapter = true)
data class APIMerchant(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
