package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An item added to the cart by type, as a premium subscription. */
@JsonClass(generateAdapter = true)
data class APICustomCartItem(
    @Json(name = "type") val type: APICustomCartItemType,
    @Json(name = "productId") val productId: String
)
