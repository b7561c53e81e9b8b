/*
 * Holds one named section of filter categories for Moshi decoding, with an optional info sheet and
 * an optional array of category ids applied by default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICategorySection(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "categories") val categories: Array<APIFilterCategory>,
    @Json(name = "info") val info: APIBottomSheet? = null,
    @Json(name = "defaultAppliedCategories") val defaultAppliedCategories: Array<String>? = null,
)
