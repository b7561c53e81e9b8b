/*
 * Holds an orders response: whether payment is still required and the order ids, with optional
 * status details and annex id that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrdersResult(
    @Json(name = "paymentRequired") val paymentRequired: Boolean,
    @Json(name = "orderIds") val orderIds: Array<String>,
    @Json(name = "statusDetails") val statusDetails: APIPaymentStatusDetails? = null,
    @Json(name = "annexId") val annexId: String? = null
)
