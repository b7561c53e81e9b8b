package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A featured box of one product: its place on the page, the product id and an optional header. */
@JsonClass(generateAdapter = true)
data class APIBoxFeaturedBeta(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "header") val header: String? = null
)
