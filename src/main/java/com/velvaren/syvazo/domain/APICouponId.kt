package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A coupon's id as the backend sends it. */
@JsonClass(generateAdapter = true)
data class APICouponId(
    @Json(name = "id") val id: String
)
