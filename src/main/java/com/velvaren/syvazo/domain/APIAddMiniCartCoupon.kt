package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's AddMiniCartCoupon as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIAddMiniCartCoupon(
    @Json(name = "coupon") val coupon: String,
    @Json(name = "cartId") val cartId: String? = null,
)
