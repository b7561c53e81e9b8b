/*
 * Holds one subscription offer as Moshi maps it from JSON. The fields id, name, totalPrice and
 * isSelected are required, while the other four default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APISubscription(
  @Json(name = "id")
  public val id: String,
  @Json(name = "name")
  public val name: String,
  @Json(name = "totalPrice")
  public val totalPrice: APISubscriptionPrice,
  @Json(name = "isSelected")
  public val isSelected: Boolean,
  @Json(name = "description")
  public val description: String? = null,
  @Json(name = "billingPeriodPrice")
  public val billingPeriodPrice: APISubscriptionPrice? = null,
  @Json(name = "ribbon")
  public val ribbon: APIRibbon? = null,
  @Json(name = "offerDescription")
  public val offerDescription: APIMarkupString? = null
)
