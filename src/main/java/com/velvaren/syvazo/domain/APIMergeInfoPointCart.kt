package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The body that merges a cart made at an info point into the cart: the point and the cart. */
data class APIMergeInfoPointCart(
    @Json(name = "infoPointId") val infoPointId: String,
    @Json(name = "cartId") val cartId: String? = null,
)
