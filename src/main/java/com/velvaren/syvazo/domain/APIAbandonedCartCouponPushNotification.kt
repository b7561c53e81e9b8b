/*
 * Models an abandoned-cart coupon push notification for Moshi's generated adapter; only
 * destinationUrl may be omitted, and it defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAbandonedCartCouponPushNotification(
  @Json(name = "title")
  val title: String,
  @Json(name = "message")
  val message: String,
  @Json(name = "requireVelvarenMerchantOnly")
  val requireVelvarenMerchantOnly: Boolean,
  @Json(name = "couponValue")
  val couponValue: String,
  @Json(name = "destinationUrl")
  val destinationUrl: String? = null
)
