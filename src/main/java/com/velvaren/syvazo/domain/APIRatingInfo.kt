package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A product's rating details with an optional text. */
@JsonClass(generateAdapter = true)
data class APIRatingInfo(
    @Json(name = "ratingDetails") val ratingDetails: APIRatingDetails,
    @Json(name = "text") val text: APIMarkupString? = null
)
