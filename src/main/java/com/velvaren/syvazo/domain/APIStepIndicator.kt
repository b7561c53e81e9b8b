/*
 * Holds two colors for a step indicator; Moshi reads and writes it through
 * APIStepIndicatorJsonAdapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStepIndicator(
  @Json(name = "indicatorColor")
  val indicatorColor: APIColor,
  @Json(name = "backgroundColor")
  val backgroundColor: APIColor
)
