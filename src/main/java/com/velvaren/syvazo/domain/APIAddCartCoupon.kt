package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The body that adds a coupon to a cart: the coupon's code and the cart. */
data class APIAddCartCoupon(
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "cartId") val cartId: String? = null,
)
