/*
 * Pairs the regulation agreement with the start-subscription agreement, the two consents Moshi
 * maps from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APISubscriptionConsents(
  @Json(name = "regulationConsent")
  public val regulationConsent: APIAgreement,
  @Json(name = "startSubscriptionConsent")
  public val startSubscriptionConsent: APIAgreement
)
