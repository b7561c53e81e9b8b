/*
 * Holds one shortcut recommendation: a label, a destination URL, and light and dark variants of an
 * image URL and a background color, all required non-null strings.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShortcutRecommendation(
    @Json(name="label") val label: String,
    @Json(name="destinationUrl") val destinationUrl: String,
    @Json(name="lightModeImageUrl") val lightModeImageUrl: String,
    @Json(name="darkModeImageUrl") val darkModeImageUrl: String,
    @Json(name="lightBackgroundColor") val lightBackgroundColor: String,
    @Json(name="darkBackgroundColor") val darkBackgroundColor: String
)
