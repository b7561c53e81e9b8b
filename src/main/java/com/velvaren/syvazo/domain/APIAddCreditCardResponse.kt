/*
 * Holds the result of adding a credit card: a required card and payment operator, plus three
 * nullable URLs that default to null when absent from the JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAddCreditCardResponse(
    @Json(name = "card")
    val card: APICreditCard,
    @Json(name = "paymentOperator")
    val paymentOperator: APIPaymentOperator,
    @Json(name = "paymentUrl")
    val paymentUrl: String? = null,
    @Json(name = "cvvRedirectUrl")
    val cvvRedirectUrl: String? = null,
    @Json(name = "paymentReturnUrl")
    val paymentReturnUrl: String? = null,
)
