/*
 * Holds one account benefit read from JSON: an image, a markup title and description, a
 * destination URL string, and an optional ribbon that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountBenefit(
    @Json(name = "imageUrl") val imageUrl: APIImageUrl,
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "destinationUrl") val destinationUrl: String,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
)
