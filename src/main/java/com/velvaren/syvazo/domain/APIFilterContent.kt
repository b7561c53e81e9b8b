/*
 * Holds a filter's display content: text is required, while ribbon, rating, color and asset
 * default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFilterContent(
    @Json(name = "text") val text: String,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
    @Json(name = "rating") val rating: APIRatingContent? = null,
    @Json(name = "color") val color: APIColorContent? = null,
    @Json(name = "asset") val asset: APIAssetContent? = null
)
