/*
 * Holds an offer action bar's optional lowest-price markup, which defaults to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOfferActionBar(
  @Json(name = "lowestPriceMarkup") val lowestPriceMarkup: APIMarkupString? = null,
)
