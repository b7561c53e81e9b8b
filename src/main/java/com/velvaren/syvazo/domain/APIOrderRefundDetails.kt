package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Refund details, containing an available funds tooltip details, a payment refund description,
 * an available funds refund description, an available funds refund regulation details
 *
 * @property availableFundsInfo Tooltip details
 * @property orderPaymentRefundDescription Payment refund description
 * @property availableFundsRefundDescription Available funds refund description
 * @property availableFundsRefundRegulation Available funds refund regulation details
 */
@JsonClass(generateAdapter = true)
public data class APIOrderRefundDetails(
  @Json(name = "availableFundsInfo")
  public val availableFundsInfo: APITooltipDetails,
  @Json(name = "orderPaymentRefundDescription")
  public val orderPaymentRefundDescription: String,
  @Json(name = "availableFundsRefundDescription")
  public val availableFundsRefundDescription: String,
  @Json(name = "availableFundsRefundRegulation")
  public val availableFundsRefundRegulation: APIMarkupString
)
