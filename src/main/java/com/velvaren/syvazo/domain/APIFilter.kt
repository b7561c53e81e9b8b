/*
 * Models a filter with id, result count, content and optional nested filters; isApplied defaults
 * to false and nested to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFilter(
  @Json(name = "id") val id: String,
  @Json(name = "resultsCount") val resultsCount: Int,
  @Json(name = "isApplied") val isApplied: Boolean = false,
  @Json(name = "content") val content: APIFilterContent,
  @Json(name = "nested") val nested: APINestedFilters? = null
)
