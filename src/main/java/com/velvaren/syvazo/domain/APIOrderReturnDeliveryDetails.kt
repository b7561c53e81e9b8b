/*
 * Holds three required strings for a return's delivery: the method, cost information and address.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnDeliveryDetails(
    @Json(name = "method") val method: String,
    @Json(name = "costInfo") val costInfo: String,
    @Json(name = "address") val address: String
)
