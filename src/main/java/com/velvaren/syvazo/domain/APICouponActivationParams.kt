/*
 * Moshi model for coupon activation input. cartId is required, while couponCode and couponId
 * default to null when omitted.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICouponActivationParams(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "couponCode") val couponCode: String? = null,
    @Json(name = "couponId") val couponId: APICouponId? = null
)
