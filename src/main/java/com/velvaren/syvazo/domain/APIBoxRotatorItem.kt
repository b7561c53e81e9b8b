package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One banner of a rotating box. */
@JsonClass(generateAdapter = true)
data class APIBoxRotatorItem(
    @Json(name = "contentSource") val contentSource: APIBoxContentSource,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "adUnit") val adUnit: APIGoogleCustomNativeAdUnit? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null
)
