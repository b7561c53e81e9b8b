package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The user's recent orders as the backend sends them, and whether there are more. */
data class APIOrderDetailsInfo(
    @Json(name = "orderPreviews") val orderPreviews: List<APIOrderDetailsPreview>,
    @Json(name = "hasMoreOrders") val hasMoreOrders: Boolean,
)
