/*
 * Describes one category tree node: a required category and flag, plus an optional link and
 * recursive child nodes that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductCategoryTreeItem(
  @Json(name = "productCategory")
  val productCategory: APIProductCategory,
  @Json(name = "hasSubcategories")
  val hasSubcategories: Boolean,
  @Json(name = "destinationUrl")
  val destinationUrl: String? = null,
  @Json(name = "subcategories")
  val subcategories: Array<APIProductCategoryTreeItem>? = null
)
