package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's MiniCart as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIMiniCart(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "items") val items: Array<APIMiniCartItem>,
)
