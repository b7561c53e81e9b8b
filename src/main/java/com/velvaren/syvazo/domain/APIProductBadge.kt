package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A badge shown on a product tile: its text and optional icon. */
data class APIProductBadge(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "imageUrl") val imageUrl: APIImageUrl? = null,
)
