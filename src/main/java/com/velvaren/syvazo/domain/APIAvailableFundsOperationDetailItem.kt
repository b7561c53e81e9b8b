/*
 * Holds a title and value string pair that maps to same-named JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationDetailItem(
  @Json(name = "title")
  val title: String,
  @Json(name = "value")
  val value: String,
)
