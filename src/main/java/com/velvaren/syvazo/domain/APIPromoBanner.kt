/*
 * Describes a promo banner. Its markup text is required, while ribbon, action title and background
 * color default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPromoBanner(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
    @Json(name = "actionTitle") val actionTitle: APIMarkupString? = null,
    @Json(name = "backgroundColor") val backgroundColor: APIColor? = null
)
