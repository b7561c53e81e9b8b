package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's OrderProductPreview as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOrderProductPreview(
    @Json(name = "imageUrl") val imageUrl: String,
)
