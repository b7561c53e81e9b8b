/*
 * Holds a marked-up message and tooltip action details, both required, under the JSON keys
 * "message" and "details".
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIMissingSubscriptionBenefitsContent(
  @Json(name = "message")
  public val message: APIMarkupString,
  @Json(name = "details")
  public val details: APITooltipActionDetails
)
