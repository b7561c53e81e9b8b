package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A titled slider of products. */
@JsonClass(generateAdapter = true)
data class APITitleBoxSliderContent(
    @Json(name = "products") val products: List<APIBoxProduct>,
    @Json(name = "title") val title: String
)
