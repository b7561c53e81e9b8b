/*
 * Holds the payment selection to validate for an order renewal: a required chosen method, plus an
 * optional supplementary method and optional excluded method ids that both default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderRenewalValidatePaymentParams(
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "unsupportedPaymentMethodIds") val unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
)
