/*
 * Item id and quantity pair, with a Moshi-generated JSON adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAddMiniCartItem(
  @Json(name = "itemId")
  val itemId: String,
  @Json(name = "quantity")
  val quantity: Int
)
