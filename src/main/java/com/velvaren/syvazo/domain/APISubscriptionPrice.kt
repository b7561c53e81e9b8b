/*
 * Holds a subscription's offer price and suffix text; price is optional and defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionPrice(
  @Json(name = "offerPrice") val offerPrice: APIPrice,
  @Json(name = "suffix") val suffix: String,
  @Json(name = "price") val price: APIMoney? = null
)
