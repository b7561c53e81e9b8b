/*
 * Parameters for paying an order, mapped to JSON by Moshi: cart, QR code and chosen payment method
 * are required, while invoiceId, blikCode, googlePay and applePay default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMSCOOrderPayParams(
    @Json(name = "localCart") val localCart: APIMSCOLocalCart,
    @Json(name = "qrCode") val qrCode: String,
    @Json(name = "selectedPaymentMethod") val selectedPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "invoiceId") val invoiceId: String? = null,
    @Json(name = "blikCode") val blikCode: String? = null,
    @Json(name = "googlePay") val googlePay: String? = null,
    @Json(name = "applePay") val applePay: String? = null,
)
