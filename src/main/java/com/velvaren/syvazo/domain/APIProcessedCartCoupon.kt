package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProcessedCartCoupon as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProcessedCartCoupon(
    @Json(name = "code") val code: String,
    @Json(name = "status") val status: APIProcessedCartCoupon.Status,
    @Json(name = "couponMessage") val couponMessage: APIMarkupString,
    @Json(name = "title") val title: APIMarkupString? = null,
) {
    /** Whether the coupon was applied. */
    enum class Status { SUCCESS, ERROR }
}
