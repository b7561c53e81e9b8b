/*
 * Holds one subscription benefit as three required fields, each read from the JSON key of the same
 * name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIProcessedCartSubscriptionBenefit(
  @Json(name = "imageUrl") public val imageUrl: APIImageUrl,
  @Json(name = "iconUrl") public val iconUrl: String,
  @Json(name = "description") public val description: APIMarkupString,
)
