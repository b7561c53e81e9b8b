/*
 * Models a filter category with id, text and count; isApplied defaults to false.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFilterCategory(
  @Json(name = "id") val id: String,
  @Json(name = "text") val text: String,
  @Json(name = "count") val count: Int,
  @Json(name = "isApplied") val isApplied: Boolean = false
)
