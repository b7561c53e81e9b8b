package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A merchant's delivery that failed validation, with the error and whether the delivery data must be cleared. */
@JsonClass(generateAdapter = true)
data class APIDeliveryValidationError(
    @Json(name = "merchantId") val merchantId: Long,
    @Json(name = "errorDescription") val errorDescription: String,
    @Json(name = "shouldClearDeliveryData") val shouldClearDeliveryData: Boolean? = null
)
