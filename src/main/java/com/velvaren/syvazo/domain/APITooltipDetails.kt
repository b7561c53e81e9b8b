/*
 * Moshi model for tooltip details with required markup title and subtitle and an optional button
 * title that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITooltipDetails(
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "subtitle")
    val subtitle: APIMarkupString,
    @Json(name = "buttonTitle")
    val buttonTitle: String? = null
)
