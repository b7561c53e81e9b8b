package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A rating filter's content: the number of stars. */
@JsonClass(generateAdapter = true)
data class APIRatingContent(
    @Json(name = "starsCount") val starsCount: Int
)
