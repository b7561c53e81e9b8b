/*
 * A selectable removal reason: an identifier paired with its description text, both required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIAccountRemovalReason(
  @Json(name = "id")
  public val id: String,
  @Json(name = "description")
  public val description: String
)
