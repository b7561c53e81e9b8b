package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's OrderDeliveryEstimation as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOrderDeliveryEstimation(
    @Json(name = "estimation") val estimation: String,
)
