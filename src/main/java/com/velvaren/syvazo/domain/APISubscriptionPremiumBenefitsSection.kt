/*
 * Holds one benefits section: a markup header and the array of expandable entries under it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionPremiumBenefitsSection(
  @Json(name = "header") val header: APIMarkupString,
  @Json(name = "expandables") val expandables: Array<APISubscriptionPremiumBenefitsExpandable>
)
