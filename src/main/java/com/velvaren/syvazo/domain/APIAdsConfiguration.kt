/*
 * Declares the data class that Moshi's generated adapter fills from JSON: a page type, placement
 * type names, a device type and an optional placement array that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAdsConfiguration(
    @Json(name = "pageType")
    val pageType: String,
    @Json(name = "placementTypes")
    val placementTypes: Array<String>,
    @Json(name = "deviceType")
    val deviceType: String,
    @Json(name = "placements")
    val placements: Array<APIAdsPlacement>? = null
)
