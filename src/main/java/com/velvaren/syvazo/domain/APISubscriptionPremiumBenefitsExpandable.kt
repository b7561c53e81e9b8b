/*
 * Holds one expandable benefit entry: an image asset plus markup title and markup body text.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionPremiumBenefitsExpandable(
  @Json(name = "asset") val asset: APIImageUrl,
  @Json(name = "title") val title: APIMarkupString,
  @Json(name = "body") val body: APIMarkupString
)
