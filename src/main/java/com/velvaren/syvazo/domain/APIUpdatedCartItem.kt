/*
 * Holds an updated cart item's id, product id, processed item count, title, image URL and creators
 * array, each mapped to a JSON key of the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUpdatedCartItem(@Json(name = "cartItemId") val cartItemId: String,
  @Json(name = "productId") val productId: APIProductId,
  @Json(name = "itemCount") val itemCount: APIProcessedCartItemCount,
  @Json(name = "title") val title: String,
  @Json(name = "imageUrl") val imageUrl: String,
  @Json(name = "creators") val creators: Array<APICreator>)
