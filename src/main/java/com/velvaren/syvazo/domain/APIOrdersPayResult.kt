/*
 * Holds the result of a payment attempt as read from JSON. The operator, transaction status and
 * payment id are required. The redirect URLs, bank transfer details, web view request parameters,
 * mobile token and status details default to null when their keys are absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrdersPayResult(
    @Json(name = "paymentOperator") val paymentOperator: APIPaymentOperator,
    @Json(name = "paymentTransactionStatus") val paymentTransactionStatus: APIPaymentTransactionStatus,
    @Json(name = "paymentId") val paymentId: String,
    @Json(name = "paymentUrl") val paymentUrl: String? = null,
    @Json(name = "cvvRedirectUrl") val cvvRedirectUrl: String? = null,
    @Json(name = "traditionalBankTransferInfo") val traditionalBankTransferInfo: APITraditionalBankTransferInfo? = null,
    @Json(name = "paymentRequestParams") val paymentRequestParams: APIWebViewRequestParams? = null,
    @Json(name = "mobilePaymentToken") val mobilePaymentToken: String? = null,
    @Json(name = "statusDetails") val statusDetails: APIPaymentStatusDetails? = null
)
