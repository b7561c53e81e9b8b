/*
 * Request body carrying a cart id plus arrays of item ids and resource ids, marked for a generated
 * Moshi adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRemoveCartItems(
  @Json(name = "cartId") val cartId: String,
  @Json(name = "itemIds") val itemIds: Array<String>,
  @Json(name = "resourceIds") val resourceIds: Array<String>
)
