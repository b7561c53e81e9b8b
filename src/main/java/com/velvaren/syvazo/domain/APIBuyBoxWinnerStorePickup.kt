package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Store pick-up in the buy box: a title and description. */
@JsonClass(generateAdapter = true)
data class APIBuyBoxWinnerStorePickup(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
)
