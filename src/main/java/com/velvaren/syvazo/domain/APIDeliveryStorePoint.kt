package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A pick-up store's id, name, place, address and opening hours. */
@JsonClass(generateAdapter = true)
data class APIDeliveryStorePoint(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "location") val location: APILocation,
    @Json(name = "address") val address: APIPointAddress,
    @Json(name = "openingHours") val openingHours: APIStoreOpeningHours
)
