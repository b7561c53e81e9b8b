/*
 * Carries four non-null values under the JSON keys title, description, contestPrizes and
 * regulation for Moshi to read and write.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBestsellersContestDetails(
  @Json(name = "title") val title: String,
  @Json(name = "description") val description: APIMarkupString,
  @Json(name = "contestPrizes") val contestPrizes: Array<String>,
  @Json(name = "regulation") val regulation: APIMarkupString
)
