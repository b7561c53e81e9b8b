/*
 * Holds a single required image URL, read from the "imageUrl" JSON field.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAssetContent(
  @Json(name = "imageUrl") val imageUrl: APIImageUrl
)
