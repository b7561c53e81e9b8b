package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's DeliveryPoint as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIDeliveryPoint(
    @Json(name = "data") val data: APIDeliveryPointData,
    @Json(name = "location") val location: APILocation,
)
