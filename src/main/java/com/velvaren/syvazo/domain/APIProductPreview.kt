package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A product's id and image, for a preview. */
@JsonClass(generateAdapter = true)
data class APIProductPreview(
    @Json(name = "id") val id: String,
    @Json(name = "imageUrl") val imageUrl: String
)
