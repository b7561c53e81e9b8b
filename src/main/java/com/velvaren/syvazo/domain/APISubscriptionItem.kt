/*
 * Holds one subscription item decoded by APISubscriptionItemJsonAdapter: id, name, price,
 * isSelected and title are required, while retailPrice, ribbon and description default to null
 * when the JSON leaves them out.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionItem(
  @Json(name = "id") val id: String,
  @Json(name = "name") val name: APIMarkupString,
  @Json(name = "price") val price: APIMoney,
  @Json(name = "isSelected") val isSelected: Boolean,
  @Json(name = "title") val title: APIMarkupString,
  @Json(name = "retailPrice") val retailPrice: APIMoney? = null,
  @Json(name = "ribbon") val ribbon: APIRibbon? = null,
  @Json(name = "description") val description: APIMarkupString? = null
)
