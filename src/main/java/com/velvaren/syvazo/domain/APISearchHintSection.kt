/*
 * Moshi maps this search hint section to JSON through the "title" and "phrases" keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISearchHintSection(
  @param:Json(name = "title") val title: String,
  @param:Json(name = "phrases") val phrases: Array<String>
)
