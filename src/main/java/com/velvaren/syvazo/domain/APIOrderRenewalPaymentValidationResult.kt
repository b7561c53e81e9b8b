/*
 * Carries the result of validating an order renewal payment: a cost summary, required codes,
 * whether a supplementary payment method is needed, the available credit cards, and optional
 * supplementary methods and balance figures.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the matching adapter. The four non-null properties must appear in the JSON, and
 * the four nullable ones fall back to null when absent.
 */
@JsonClass(generateAdapter = true)
data class APIOrderRenewalPaymentValidationResult(
    @Json(name = "costSummary") val costSummary: APIPurchaseCostSummary,
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes,
    @Json(name = "supplementPaymentMethodNeeded") val supplementPaymentMethodNeeded: Boolean,
    @Json(name = "creditCards") val creditCards: Array<APICreditCard>,
    @Json(name = "supplementPaymentMethods") val supplementPaymentMethods: Array<APIPaymentMethodAvailability>? = null,
    @Json(name = "primaryPaymentMethodBalanceValue") val primaryPaymentMethodBalanceValue: APIMoney? = null,
    @Json(name = "primaryPaymentMethodBalanceDetails") val primaryPaymentMethodBalanceDetails: Array<APIPaymentMethodBalanceDetail>? = null,
    @Json(name = "supplementPaymentMethodBalanceValue") val supplementPaymentMethodBalanceValue: APIMoney? = null
)
