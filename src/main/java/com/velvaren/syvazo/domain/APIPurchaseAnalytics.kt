/*
 * Summarizes a customer's purchases. The transaction count, total amount and new-customer flag are
 * required, while the last transaction date, a threetenbp LocalDateTime, is optional.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIPurchaseAnalytics(
    @Json(name = "transactionsCount") val transactionsCount: Int,
    @Json(name = "transactionsTotalAmount") val transactionsTotalAmount: APIMoney,
    @Json(name = "isNewCustomer") val isNewCustomer: Boolean,
    @Json(name = "lastTransactionDate") val lastTransactionDate: LocalDateTime? = null
)
