package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductThumbnails as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductThumbnails(
    @Json(name = "thumbnailUrls") val thumbnailUrls: Array<String>,
)
