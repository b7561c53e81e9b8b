/*
 * Holds cartId, itemId and an integer quantity, each mapped to a JSON key of the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUpdateMiniCartItem(@Json(name = "cartId") val cartId: String,
  @Json(name = "itemId") val itemId: String,
  @Json(name = "quantity") val quantity: Int)
