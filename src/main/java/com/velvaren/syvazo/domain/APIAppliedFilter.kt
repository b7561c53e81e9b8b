/*
 * Holds one applied filter: a required id, plus optional filter ids and an optional range that
 * both default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAppliedFilter(
  @Json(name = "id") val id: String,
  @Json(name = "filterIds") val filterIds: Array<String>? = null,
  @Json(name = "range") val range: APIFilterRange? = null
)
