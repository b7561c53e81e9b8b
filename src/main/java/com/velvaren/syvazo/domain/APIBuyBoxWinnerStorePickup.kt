package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Store pick-up in the buy box: which buy box item tells of it, and its place among them. */
@JsonClass(generateAdapter = true)
data class APIBuyBoxWinnerStorePickup(
    @Json(name = "identifier") val identifier: String,
    @Json(name = "sortOrder") val sortOrder: Int
)
