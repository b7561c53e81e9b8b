/*
 * Holds the values for a subscription renewal payment as a Moshi data class; only
 * acceptedAgreements may be omitted, defaulting to null, and the other four properties are
 * required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionRenewalPaymentParams(
  @Json(name = "orderId")
  val orderId: String,
  @Json(name = "paymentParams")
  val paymentParams: APISubscriptionPayParams,
  @Json(name = "currentSubscriptionId")
  val currentSubscriptionId: String,
  @Json(name = "invoiceId")
  val invoiceId: String,
  @Json(name = "acceptedAgreements")
  val acceptedAgreements: Array<com.velvaren.syvazo.domain.APIAcceptedAgreement>? = null
)
