/*
 * Describes a placeholder payment method; only name and logoUrl must appear in JSON, while
 * subtitle and tooltip default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIInstallmentPaymentMethodPlaceholder(
  @Json(name = "name") public val name: String,
  @Json(name = "logoUrl") public val logoUrl: String,
  @Json(name = "subtitle") public val subtitle: APIMarkupString? = null,
  @Json(name = "tooltip") public val tooltip: APITooltipDetails? = null
)
