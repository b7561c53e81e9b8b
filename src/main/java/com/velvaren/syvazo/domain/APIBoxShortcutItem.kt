package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** One shortcut of a shortcuts slider: its title, image and where it leads. */
data class APIBoxShortcutItem(
    @Json(name = "title") val title: String,
    @Json(name = "destinationUrl") val destinationUrl: String,
    @Json(name = "imageUrl") val imageUrl: APIImageUrl? = null,
)
