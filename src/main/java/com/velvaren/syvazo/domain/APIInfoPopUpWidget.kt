package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's InfoPopUpWidget as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIInfoPopUpWidget(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "widgetBackgroundColor") val widgetBackgroundColor: APIColor,
    @Json(name = "widgetTextColor") val widgetTextColor: APIColor,
)
