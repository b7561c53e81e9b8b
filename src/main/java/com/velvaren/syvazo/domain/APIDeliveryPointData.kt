package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's DeliveryPointData as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIDeliveryPointData(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: APIPointAddress,
    @Json(name = "blockedTemporarily") val blockedTemporarily: Boolean,
    @Json(name = "description") val description: String? = null,
)
