package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's 2OrdersError as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class API2OrdersError(
    @Json(name = "productCostError") val productCostError: String? = null,
    @Json(name = "createOrderError") val createOrderError: String? = null,
)
