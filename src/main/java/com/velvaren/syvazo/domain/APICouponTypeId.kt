package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CouponTypeId as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICouponTypeId(
    @Json(name = "value") val value: String,
)
