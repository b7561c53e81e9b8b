package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The cart kept on the device for a user who isn't signed in: its items and optional ids and coupon. */
@JsonClass(generateAdapter = true)
data class APILocalCart(
    @Json(name = "products") val products: Array<APILocalCartItem>,
    @Json(name = "cartId") val cartId: String? = null,
    @Json(name = "coupon") val coupon: String? = null,
    @Json(name = "infoPointCartId") val infoPointCartId: String? = null,
)
