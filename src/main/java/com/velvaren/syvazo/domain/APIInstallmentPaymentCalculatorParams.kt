/*
 * Holds products, subscriptions, a selected variant id and an optional loan term as JSON through a
 * generated adapter; only selectedLoanTermInMonths has a default, so only it may be omitted.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentCalculatorParams(
    @Json(name = "products")
    val products: Array<APIInstallmentPaymentCalculatorProduct>,
    @Json(name = "subscriptions")
    val subscriptions: Array<APIInstallmentPaymentCalculatorSubscription>,
    @Json(name = "selectedInstallmentPaymentVariantId")
    val selectedInstallmentPaymentVariantId: String,
    @Json(name = "selectedLoanTermInMonths")
    val selectedLoanTermInMonths: Int? = null,
)
