package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One merchant's delivery settings after validation. */
@JsonClass(generateAdapter = true)
data class APIValidateOrderDeliveryDetails(
    @Json(name = "merchantId") val merchantId: Long,
    @Json(name = "deliveryConfig") val deliveryConfig: APIOrderDeliveryConfig
)
