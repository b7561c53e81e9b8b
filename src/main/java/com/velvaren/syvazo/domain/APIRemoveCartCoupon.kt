/*
 * Pairs a cart id with a coupon string, both mapped to same-named JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRemoveCartCoupon(
  @Json(name = "cartId") val cartId: String,
  @Json(name = "coupon") val coupon: String
)
