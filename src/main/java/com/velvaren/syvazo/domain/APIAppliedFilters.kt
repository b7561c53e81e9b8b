/*
 * Wraps the applied filters in a required "filters" JSON array.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAppliedFilters(
  @Json(name = "filters") val filters: Array<APIAppliedFilter>
)
