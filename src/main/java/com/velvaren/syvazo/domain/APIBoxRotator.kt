package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A rotating banner box: place, banners, where they come from and an optional title. */
@JsonClass(generateAdapter = true)
data class APIBoxRotator(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "contentSource") val contentSource: APIBoxContentSource,
    @Json(name = "items") val items: List<APIBoxRotatorItem>? = null,
    @Json(name = "title") val title: String? = null
)
