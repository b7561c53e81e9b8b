/*
 * Four corner locations of an area, named by position. Each corner is non-null and must be present
 * when read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILocationArea(
    @Json(name = "topLeft") val topLeft: APILocation,
    @Json(name = "topRight") val topRight: APILocation,
    @Json(name = "bottomRight") val bottomRight: APILocation,
    @Json(name = "bottomLeft") val bottomLeft: APILocation
)
