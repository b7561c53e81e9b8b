/*
 * Moshi model of a subscription payment result: the operator and transaction status are required,
 * while both URLs and the order ID are optional.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, the generated adapter fills in null for the three optional fields but
 * fails on a missing operator or status.
 */
@JsonClass(generateAdapter = true)
data class APISubscriptionPayResult(
    @Json(name = "paymentOperator") val paymentOperator: APIPaymentOperator,
    @Json(name = "paymentTransactionStatus") val paymentTransactionStatus: APIPaymentTransactionStatus,
    @Json(name = "paymentUrl") val paymentUrl: String? = null,
    @Json(name = "cvvRedirectUrl") val cvvRedirectUrl: String? = null,
    @Json(name = "subscriptionOrderId") val subscriptionOrderId: String? = null
)
