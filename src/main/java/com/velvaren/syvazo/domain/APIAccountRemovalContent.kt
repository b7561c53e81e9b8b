/*
 * Holds an image, a title, a subtitle and an optional retry button title; only retryButtonTitle
 * may be missing from JSON, in which case it is null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountRemovalContent(
  @Json(name = "imageUrl") val imageUrl: APIImageUrl,
  @Json(name = "title") val title: APIMarkupString,
  @Json(name = "subtitle") val subtitle: APIMarkupString,
  @Json(name = "retryButtonTitle") val retryButtonTitle: String? = null
)
