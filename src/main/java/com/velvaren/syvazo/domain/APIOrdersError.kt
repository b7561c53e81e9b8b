/*
 * Moshi-mapped order error response: both error arrays are required when parsing, while the two
 * message strings default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrdersError(
    @Json(name = "deliveryValidationErrors") val deliveryValidationErrors: Array<APIDeliveryValidationError>,
    @Json(name = "createOrderFieldErrors") val createOrderFieldErrors: Array<APIFieldError>,
    @Json(name = "createOrderError") val createOrderError: String? = null,
    @Json(name = "productCostError") val productCostError: String? = null
)
