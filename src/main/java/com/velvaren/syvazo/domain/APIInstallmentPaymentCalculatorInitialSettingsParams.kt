/*
 * Parameters holding an array of calculator products and an array of calculator subscriptions,
 * both required when read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentCalculatorInitialSettingsParams(
    @Json(name = "products") val products: Array<APIInstallmentPaymentCalculatorProduct>,
    @Json(name = "subscriptions") val subscriptions: Array<APIInstallmentPaymentCalculatorSubscription>,
)
