/*
 * Moshi-serialized parameters for creating orders: the chosen delivery methods and invoice id are
 * required, and every other field is optional and defaults to null.
 */
package com.velvaren.syvazo.domain

import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, Kotlin defaults fill fields missing from JSON, and array properties
 * make data-class equality compare references rather than contents.
 */
@JsonClass(generateAdapter = true)
data class APIOrdersParams(
    @Json(name = "deliveryMethods") val deliveryMethods: Array<APIChosenDelivery>,
    @Json(name = "invoiceId") val invoiceId: String,
    @Json(name = "cartId") val cartId: String? = null,
    @Json(name = "coupon") val coupon: String? = null,
    @Json(name = "paymentMethod") val paymentMethod: PaymentMethod? = null,
    @Json(name = "digitalInvoiceRequested") val digitalInvoiceRequested: Boolean? = null,
    @Json(name = "acceptedAgreements") val acceptedAgreements: Array<APIAcceptedAgreement>? = null,
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "productCost") val productCost: APIMoney? = null,
)
