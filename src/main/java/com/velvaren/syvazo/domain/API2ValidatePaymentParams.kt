/*
 * Request body for payment validation, with a Moshi adapter generated from the annotation. Three
 * fields are required, and five nullable ones default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The array properties make the generated equals and hashCode compare those fields by reference,
 * not by contents.
 */
@JsonClass(generateAdapter = true)
data class API2ValidatePaymentParams(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "cartDeliveryDetails") val cartDeliveryDetails: APICartDeliveryDetails,
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "coupon") val coupon: String? = null,
    @Json(name = "invoiceId") val invoiceId: String? = null,
    @Json(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "paymentMethodExpectations") val paymentMethodExpectations: Array<APIPaymentMethodExpectation>? = null,
    @Json(name = "unsupportedPaymentMethodIds") val unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
)
