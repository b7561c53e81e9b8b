package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's BestDeals as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIBestDeals(
    @Json(name = "products") val products: Array<APIBoxProduct>,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
)
