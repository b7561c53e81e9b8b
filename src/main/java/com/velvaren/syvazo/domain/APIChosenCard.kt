/*
 * Holds a chosen card for JSON transfer: uid, firstPaymentToken and cardTokenizationData, each
 * optional and defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIChosenCard(
  @Json(name = "uid")
  val uid: String? = null,
  @Json(name = "firstPaymentToken")
  val firstPaymentToken: String? = null,
  @Json(name = "cardTokenizationData")
  val cardTokenizationData: APICardTokenizationData? = null,
)
