/*
 * Moshi model of the reply to an order creation, giving a payment transaction status and an
 * optional payment URL.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICreateOrdersResult (
    @Json(name = "paymentTransactionStatus") val paymentTransactionStatus: TransactionStatus,
    @Json(name = "paymentUrl") val paymentUrl: String? = null
) {
    @JsonClass(generateAdapter = false)
    enum class TransactionStatus(private val value: String) {
        @Json(name = "SUCCESS")
        SUCCESS("SUCCESS"),
        @Json(name = "FAILURE")
        FAILURE("FAILURE"),
        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN"),
    }
}
