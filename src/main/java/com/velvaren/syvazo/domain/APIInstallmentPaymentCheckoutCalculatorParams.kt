/*
 * Request parameters for the checkout calculator: three required fields and an optional loan term
 * that defaults to null when its key is absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentCheckoutCalculatorParams(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "cartDeliveryDetails") val cartDeliveryDetails: APICartDeliveryDetails,
    @Json(name = "selectedPaymentMethodId") val selectedPaymentMethodId: APIPaymentMethodId,
    @Json(name = "selectedLoanTermInMonths") val selectedLoanTermInMonths: Int? = null,
)
