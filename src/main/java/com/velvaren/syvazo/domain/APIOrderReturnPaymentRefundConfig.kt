package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** How a return is refunded, with an optional tooltip. */
@JsonClass(generateAdapter = true)
data class APIOrderReturnPaymentRefundConfig(
    @Json(name = "refundDescription") val refundDescription: String,
    @Json(name = "tooltipDetails") val tooltipDetails: APITooltipDetails? = null
)
