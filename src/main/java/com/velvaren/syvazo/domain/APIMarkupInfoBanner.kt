/*
 * Describes an info banner with a required markup title and an optional description and ribbon,
 * both defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMarkupInfoBanner(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "description") val description: APIMarkupString? = null,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
)
