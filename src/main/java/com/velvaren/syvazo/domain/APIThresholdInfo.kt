/*
 * Carries a threshold's two required BigDecimal amounts, its markup description, and an optional
 * ribbon that defaults to null when the JSON omits it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class APIThresholdInfo(
    @Json(name = "missingValue") val missingValue: BigDecimal,
    @Json(name = "thresholdValue") val thresholdValue: BigDecimal,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null
)
