package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A store-mode cart item sent to the backend: the product and the quantity. */
@JsonClass(generateAdapter = true)
data class APIMSCOLocalCartItem(
    @Json(name = "productGoldId") val productGoldId: APIProductGoldId,
    @Json(name = "quantity") val quantity: Int
)
