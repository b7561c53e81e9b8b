/*
 * Pairs markup text with a background colour for a button; Moshi maps both required fields.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIButton(
  @Json(name="text")val text: APIMarkupString,
  @Json(name="backgroundColor")val backgroundColor: APIColor
)
