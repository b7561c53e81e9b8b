/*
 * Holds a ribbon's text, background colour and optional title under JSON names matching each
 * property.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRibbon(
    @Json(name = "text")
    val text: APIMarkupString,
    @Json(name = "backgroundColor")
    val backgroundColor: APIColor,
    @Json(name = "title")
    val title: String? = null
)
