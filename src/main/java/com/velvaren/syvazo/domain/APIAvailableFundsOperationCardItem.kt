/*
 * Pairs a card number string with its APIMoney balance for JSON mapping.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationCardItem(
  @Json(name = "number")
  val number: String,
  @Json(name = "balance")
  val balance: APIMoney,
)
