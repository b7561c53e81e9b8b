/*
 * Pairs an order id with the array of products to return, under matching JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnMethodParams(
  @Json(name = "orderId")
  val orderId: String,
  @Json(name = "productsToReturn")
  val productsToReturn: Array<APIProductToReturn>,
)
