/*
 * Decodes the error body of an order creation request: delivery and field errors as arrays, plus
 * optional payment and general messages.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both arrays are required but may be empty, and the generated equals compares them by reference,
 * not by their contents.
 */
@JsonClass(generateAdapter = true)
data class APICreateOrdersError(
    @Json(name = "deliveryValidationErrors")
    val deliveryValidationErrors: Array<APIDeliveryValidationError>,
    @Json(name = "createOrderFieldErrors")
    val createOrderFieldErrors: Array<APIFieldError>,
    @Json(name = "paymentValidationError")
    val paymentValidationError: String? = null,
    @Json(name = "createOrderError")
    val createOrderError: String? = null,
)
