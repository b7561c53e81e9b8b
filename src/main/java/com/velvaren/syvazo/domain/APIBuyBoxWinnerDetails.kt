package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The buy box's details: the optional store pick-up. */
@JsonClass(generateAdapter = true)
data class APIBuyBoxWinnerDetails(
    @Json(name = "storePickup") val storePickup: APIBuyBoxWinnerStorePickup? = null
)
