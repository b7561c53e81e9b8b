/*
 * Describes a banner with a required title and image URL and an optional destination URL that
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIMonetizationBanner(
  @Json(name = "title")
  public val title: String,
  @Json(name = "imageUrl")
  public val imageUrl: String,
  @Json(name = "destinationUrl")
  public val destinationUrl: String? = null
)
