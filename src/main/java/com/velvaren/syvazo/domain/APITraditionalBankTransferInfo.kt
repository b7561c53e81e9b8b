/*
 * Carries a bank transfer's recipient name, account number, amount and title, each required and
 * non-null when mapped to JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITraditionalBankTransferInfo(
    @Json(name = "recipientName") val recipientName: String,
    @Json(name = "recipientAccountNumber") val recipientAccountNumber: String,
    @Json(name = "amount") val amount: APIMoney,
    @Json(name = "title") val title: String
)
