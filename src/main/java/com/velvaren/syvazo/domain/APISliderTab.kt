package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A tab of a tabs slider box. */
@JsonClass(generateAdapter = true)
data class APISliderTab(
    @Json(name = "id") val id: String,
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "contentSource") val contentSource: APIBoxContentSource,
    @Json(name = "allowAddToCart") val allowAddToCart: Boolean = false,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "ixleraContentSupplier") val ixleraContentSupplier: APIIxleraBoxContentSupplier? = null,
    @Json(name = "slug") val slug: String? = null
)
