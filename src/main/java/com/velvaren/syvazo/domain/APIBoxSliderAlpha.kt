package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A slider box: place, id, header, the link of its "more", where its content comes from. */
@JsonClass(generateAdapter = true)
data class APIBoxSliderAlpha(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "contentSource") val contentSource: APIBoxContentSource,
    @Json(name = "header") val header: String? = null,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "ixleraContentSupplier") val ixleraContentSupplier: APIIxleraBoxContentSupplier? = null,
    @Json(name = "slug") val slug: String? = null
)
