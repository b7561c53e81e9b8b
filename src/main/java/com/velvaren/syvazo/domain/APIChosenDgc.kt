/*
 * Marked deprecated with an empty message; pairs a required onlineCode with a required cardNumber.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated("")
@JsonClass(generateAdapter = true)
data class APIChosenDgc(
  @Json(name = "onlineCode")
  val onlineCode: String,
  @Json(name = "cardNumber")
  val cardNumber: String,
)
