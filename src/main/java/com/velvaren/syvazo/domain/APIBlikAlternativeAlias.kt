/*
 * Pairs a non-null key with a non-null label, each bound to the same-named JSON key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBlikAlternativeAlias(
  @Json(name = "key") val key: String,
  @Json(name = "label") val label: String
)
