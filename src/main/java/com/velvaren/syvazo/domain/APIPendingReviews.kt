package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's PendingReviews as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIPendingReviews(
    @Json(name = "productIds") val productIds: Array<APIProductId>,
    @Json(name = "orderIds") val orderIds: Array<String>,
    @Json(name = "merchantIds") val merchantIds: Array<Long>? = null,
)
