/*
 * Pairs an order id with its APIMoney amount; both keys are required in the JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationOrderItem(

  @param:Json(name = "id")
  val id: String,

  @param:Json(name = "amount")
  val amount: APIMoney,
)
