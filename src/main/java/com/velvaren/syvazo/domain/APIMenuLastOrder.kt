/*
 * Holds a last order's id, status and markup description, all required and without defaults, so
 * every key must be present.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMenuLastOrder(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "status") val status: APIMenuLastOrderStatus,
    @Json(name = "description") val description: APIMarkupString,
)
