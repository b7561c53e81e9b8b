package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unique identifier of an order promotion.
 *
 * @property value The UID
 */
@JsonClass(generateAdapter = true)
public data class APIOrderPromotionUid(
  @Json(name = "value")
  public val `value`: String
)
