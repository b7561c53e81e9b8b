package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A colour filter's content: the colour or an image of it. */
@JsonClass(generateAdapter = true)
data class APIColorContent(
    @Json(name = "color") val color: APIHexColor? = null,
    @Json(name = "image") val image: APIImageUrl? = null
)
