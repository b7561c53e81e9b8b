/*
 * Pairs a currency code string with a BigDecimal amount; both are required when read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class APIMoney(
  @Json(name = "currencyCode")
  public val currencyCode: String,
  @Json(name = "amount")
  public val amount: BigDecimal
)
