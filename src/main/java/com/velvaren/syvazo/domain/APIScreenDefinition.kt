/*
 * Screen description parsed from JSON: a title, a limited-search flag and a boxes definition, all
 * three required with no defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIScreenDefinition(
    @Json(name = "title")
    val title: String,
    @Json(name = "isLimitedSearchAvailable")
    val isLimitedSearchAvailable: Boolean,
    @Json(name = "boxes")
    val boxes: APIBoxesDefinition,
)
