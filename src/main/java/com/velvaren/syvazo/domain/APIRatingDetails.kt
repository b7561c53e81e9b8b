package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A product's rating with the count of each rating value. */
@JsonClass(generateAdapter = true)
data class APIRatingDetails(
    @Json(name = "rating") val rating: APIRating,
    @Json(name = "values") val values: List<APIRatingValue> = emptyList()
)
