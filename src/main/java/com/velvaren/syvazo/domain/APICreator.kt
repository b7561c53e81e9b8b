/*
 * Pairs a required name with a required allowsSearch flag under same-named JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class APICreator(
  @Json(name = "name") val name: String,
  @Json(name = "allowsSearch") val allowsSearch: Boolean
)
