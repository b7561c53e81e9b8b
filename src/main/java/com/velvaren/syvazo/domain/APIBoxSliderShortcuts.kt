/*
 * Declares the JSON shape of a slider-of-shortcuts box, which Moshi reads and writes through its
 * generated adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only sortId, header and contentSource are required; the other five properties default to null
 * when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class APIBoxSliderShortcuts(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "header") val header: String,
    @Json(name = "contentSource") val contentSource: APIBoxContentSource,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "tooltip") val tooltip: APITooltipDetails? = null,
    @Json(name = "content") val content: Array<APIBoxShortcutItem>? = null,
    @Json(name = "ixleraContentSupplier") val ixleraContentSupplier: APIIxleraBoxContentSupplier? = null,
    @Json(name = "campaignId") val campaignId: String? = null,
)
