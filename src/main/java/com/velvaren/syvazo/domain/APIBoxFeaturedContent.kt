package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The products of a featured box. */
@JsonClass(generateAdapter = true)
data class APIBoxFeaturedContent(
    @Json(name = "products") val products: Array<APIBoxProduct>
)
