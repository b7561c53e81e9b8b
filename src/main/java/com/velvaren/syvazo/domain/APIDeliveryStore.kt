package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A store where an order can be picked up, whether it is available and a note. */
@JsonClass(generateAdapter = true)
data class APIDeliveryStore(
    @Json(name = "point") val point: APIDeliveryStorePoint,
    @Json(name = "isAvailable") val isAvailable: Boolean,
    @Json(name = "note") val note: String? = null
)
