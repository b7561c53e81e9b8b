/*
 * Holds the icon, dark-mode icon, image, title and details of a JSON object. Every field is
 * optional and stays null when its key is absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIEncouragingInfo(
    @Json(name = "iconUrl")
    val iconUrl: String? = null,
    @Json(name = "darkModeIconUrl")
    val darkModeIconUrl: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: APIImageUrl? = null,
    @Json(name = "title")
    val title: APIMarkupString? = null,
    @Json(name = "informationDetails")
    val informationDetails: APIInfoDetails? = null
)
