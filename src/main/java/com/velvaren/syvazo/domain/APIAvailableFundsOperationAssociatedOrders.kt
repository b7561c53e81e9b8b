/*
 * Models an order section with two header strings and a non-null array of order items.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationAssociatedOrders(
  @Json(name = "idHeader")
  val idHeader: String,
  @Json(name = "amountHeader")
  val amountHeader: String,
  @Json(name = "orderItems")
  val orderItems: Array<APIAvailableFundsOperationOrderItem>,
)
