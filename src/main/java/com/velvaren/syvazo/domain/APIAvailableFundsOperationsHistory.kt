/*
 * Models one page of available-funds operations. historyItems and pagingInfo are required;
 * legacyFundsMessage and blockedFunds default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationsHistory(

  @param:Json(name = "historyItems")
  val historyItems: Array<APIAvailableFundsHistoryItem>,

  @param:Json(name = "pagingInfo")
  val pagingInfo: APIPagingInfo,

  @param:Json(name = "legacyFundsMessage")
  val legacyFundsMessage: APIMarkupString? = null,

  @param:Json(name = "blockedFunds")
  val blockedFunds: APIBlockedFunds? = null,
)
