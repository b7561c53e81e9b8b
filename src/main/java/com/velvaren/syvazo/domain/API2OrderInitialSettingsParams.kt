/*
 * Holds a required cartId plus optional preferences for coupon, delivery details, invoice, payment
 * methods and excluded payment method ids, read and written by Moshi's generated adapter under the
 * names given in @Json. Every field except cartId is nullable and defaults to null, so a JSON
 * object carrying only cartId is enough.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2OrderInitialSettingsParams(
    @Json(name = "cartId")
    val cartId: String,
    @Json(name = "coupon")
    val coupon: String? = null,
    @Json(name = "preferredCartDeliveryDetails")
    val preferredCartDeliveryDetails: APICartDeliveryDetails? = null,
    @Json(name = "preferredInvoiceId")
    val preferredInvoiceId: String? = null,
    @Json(name = "preferredUseDifferentInvoiceAndRecipientData")
    val preferredUseDifferentInvoiceAndRecipientData: Boolean? = null,
    @Json(name = "preferredChosenPaymentMethod")
    val preferredChosenPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "preferredSupplementPaymentMethod")
    val preferredSupplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "unsupportedPaymentMethodIds")
    val unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
)
