/*
 * Pairs a payment method id with an optional markup subtitle, null by default, for Moshi JSON
 * conversion.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPaymentMethodExpectation(
    @Json(name = "paymentMethodId") val paymentMethodId: APIPaymentMethodId,
    @Json(name = "subtitle") val subtitle: APIMarkupString? = null
)
