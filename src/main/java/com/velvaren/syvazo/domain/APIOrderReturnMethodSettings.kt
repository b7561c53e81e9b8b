/*
 * Holds a seller's return options: the selected method id, all methods and the refund
 * configuration, with delivery cost and disclaimer set to null when JSON omits them.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnMethodSettings(
  @Json(name = "sellerName")
  val sellerName: String,
  @Json(name = "selectedMethodId")
  val selectedMethodId: APIOrderReturnMethodId,
  @Json(name = "methods")
  val methods: Array<APIOrderReturnMethod>,
  @Json(name = "paymentRefundConfig")
  val paymentRefundConfig: APIOrderReturnPaymentRefundConfig,
  @Json(name = "deliveryCost")
  val deliveryCost: APIMoney? = null,
  @Json(name = "deliveryDisclaimer")
  val deliveryDisclaimer: APITooltipDetails? = null,
)
