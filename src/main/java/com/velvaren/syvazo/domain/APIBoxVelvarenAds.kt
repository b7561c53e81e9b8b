package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A box of sponsored products: place, id and optional header. */
@JsonClass(generateAdapter = true)
data class APIBoxVelvarenAds(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "header") val header: String? = null
)
