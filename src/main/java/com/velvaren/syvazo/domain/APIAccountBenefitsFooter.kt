/*
 * Holds the benefits footer: a markup text and a required array of thumbnail image URLs.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountBenefitsFooter(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "thumbnails") val thumbnails: Array<APIImageUrl>
)
