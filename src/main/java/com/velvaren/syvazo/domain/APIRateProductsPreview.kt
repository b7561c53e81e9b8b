package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The bought products waiting for the user's review: a title, a few previews and their number. */
@JsonClass(generateAdapter = true)
data class APIRateProductsPreview(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "products") val products: List<APIProductPreview>,
    @Json(name = "totalCount") val totalCount: Int
)
