/*
 * Holds an image URL and its dark-mode URL, both required in JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIImageUrl(
    @Json(name = "url") val url: String,
    @Json(name = "darkModeUrl") val darkModeUrl: String
)
