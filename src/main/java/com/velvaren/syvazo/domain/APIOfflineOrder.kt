/*
 * Describes an offline order as read from JSON: receipt and card numbers, transaction date and id,
 * total amount, store name and line items; every property is non-null with no default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIOfflineOrder(
  @Json(name = "receiptNr") val receiptNr: String,
  @Json(name = "cardNumber") val cardNumber: String,
  @Json(name = "transactionDate") val transactionDate: LocalDateTime,
  @Json(name = "transactionId") val transactionId: String,
  @Json(name = "totalAmount") val totalAmount: APIMoney,
  @Json(name = "storeName") val storeName: String,
  @Json(name = "orderItems") val orderItems: Array<APIOfflineOrderItem>,
)
