/*
 * Pairs a required boundaries range with an applied range that defaults to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRangeFilterConfig(
    @Json(name = "boundaries") val boundaries: APIFilterRange,
    @Json(name = "applied") val applied: APIFilterRange? = null
)
