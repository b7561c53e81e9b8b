/*
 * Moshi model for the request body that creates orders, with the delivery choices, the invoice id,
 * the chosen payment method and whether a digital invoice is wanted.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICreateOrdersParams(
    @Json(name = "deliveryMethods") val deliveryMethods: Array<APIChosenDelivery>,
    @Json(name = "invoiceId") val invoiceId: String,
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "digitalInvoiceRequested") val digitalInvoiceRequested: Boolean,
    @Json(name = "coupon") val coupon: String? = null,
    @Json(name = "authCode") val authCode: String? = null,
    @Json(name = "blikCode") val blikCode: String? = null,
    @Json(name = "cvvCode") val cvvCode: String? = null,
    @Json(name = "vatCountryId") val vatCountryId: String? = null
)
