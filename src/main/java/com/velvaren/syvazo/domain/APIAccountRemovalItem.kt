/*
 * One account removal list entry: a required markup title plus an optional subtitle and
 * destination URL, both defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIAccountRemovalItem(
  @Json(name = "title")
  public val title: APIMarkupString,
  @Json(name = "subtitle")
  public val subtitle: APIMarkupString? = null,
  @Json(name = "destinationUrl")
  public val destinationUrl: String? = null
)
