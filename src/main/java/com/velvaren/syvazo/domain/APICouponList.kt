package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The user's coupons as the backend sends them: the filters to narrow them, the coupons and an encouragement text. */
data class APICouponList(
    @Json(name = "filters") val filters: List<APICouponFilter>? = null,
    @Json(name = "coupons") val coupons: List<APICouponPreview>,
    @Json(name = "encouragement") val encouragement: String? = null,
)
