/*
 * Pairs a placeholder with payment method ids; neither property has a default, so its adapter
 * needs no reflection.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIInstallmentPaymentMethods(
  @Json(name = "placeholder") public val placeholder: APIInstallmentPaymentMethodPlaceholder,
  @Json(name = "paymentMethods") public val paymentMethods: Array<APIPaymentMethodId>
)
