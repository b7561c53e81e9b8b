/*
 * Names the merchant and delivery method a delivery uses, both required, plus an optional
 * deliveryPointId that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIChosenDelivery(
  @Json(name = "merchantId")
  val merchantId: Long,
  @Json(name = "deliveryMethodId")
  val deliveryMethodId: APIDeliveryMethodId,
  @Json(name = "deliveryPointId")
  val deliveryPointId: Int? = null,
)
