/*
 * Holds Int min and max values plus a unit string, and none of the three has a default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFilterRange(
    @Json(name = "min") val min: Int,
    @Json(name = "max") val max: Int,
    @Json(name = "unit") val unit: String
)
