package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's MSCOProcessedCart as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIMSCOProcessedCart(
    @Json(name = "totalCartCost") val totalCartCost: APIMoney,
    @Json(name = "items") val items: Array<APIMSCOProcessedCartItem>,
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cartErrors") val cartErrors: Array<APIProcessedCartError>? = null,
)
