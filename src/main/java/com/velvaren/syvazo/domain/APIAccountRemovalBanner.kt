/*
 * Account removal banner holding title markup, a background color and an image URL, all non-null
 * with no defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountRemovalBanner(
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "backgroundColor")
    val backgroundColor: APIColor,
    @Json(name = "imageUrl")
    val imageUrl: APIImageUrl
)
