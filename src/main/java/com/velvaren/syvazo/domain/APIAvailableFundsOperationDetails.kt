/*
 * Holds the required operationDetails array plus associatedOrders and associatedCards, which
 * default to null when absent from the JSON; Moshi generates its adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationDetails(

  @param:Json(name = "operationDetails")
  val operationDetails: Array<APIAvailableFundsOperationDetailItem>,

  @param:Json(name = "associatedOrders")
  val associatedOrders: APIAvailableFundsOperationAssociatedOrders? = null,

  @param:Json(name = "associatedCards")
  val associatedCards: APIAvailableFundsOperationAssociatedCards? = null,
)
