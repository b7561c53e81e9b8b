/*
 * Pairs a required agreement id with its required APIMarkupString message for Moshi's generated
 * adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAcceptedAgreement(
  @Json(name = "id")
  val id: String,
  @Json(name = "message")
  val message: APIMarkupString
)
