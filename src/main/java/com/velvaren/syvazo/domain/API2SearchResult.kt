/*
 * Holds one search response, with three required properties and four optional ones that default to
 * null. Each property maps to the JSON key of the same name, and Moshi code generation builds its
 * adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2SearchResult(
  @Json(name = "isAvailableInStore")
  val isAvailableInStore: Boolean,
  @Json(name = "filters")
  val filters: APIFilters,
  @Json(name = "products")
  val products: APISearchProductsResult,
  @Json(name = "boxes")
  val boxes: APIBoxesDefinition? = null,
  @Json(name = "screenTitle")
  val screenTitle: String? = null,
  @Json(name = "redirectDestinationUrl")
  val redirectDestinationUrl: String? = null,
  @Json(name = "suggestedCategories")
  val suggestedCategories: APISuggestedCategories? = null,
)
