package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CouponActivationResult as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICouponActivationResult(
    @Json(name = "couponCode") val couponCode: String,
)
