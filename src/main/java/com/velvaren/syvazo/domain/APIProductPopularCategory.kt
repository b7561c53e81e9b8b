package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A popular category of a product and where it leads. */
@JsonClass(generateAdapter = true)
data class APIProductPopularCategory(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "destinationUrl") val destinationUrl: String
)
