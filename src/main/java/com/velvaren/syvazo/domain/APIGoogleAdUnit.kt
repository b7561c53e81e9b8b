/*
 * Holds one ad unit with its id, format, string-array targeting values and ribbon title; all four
 * properties are required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGoogleAdUnit(
    @Json(name = "id")
    val id: String,
    @Json(name = "formatId")
    val formatId: String,
    @Json(name = "targetingParameters")
    val targetingParameters: Map<String, Array<String>>,
    @Json(name = "adRibbonTitle")
    val adRibbonTitle: String
)
