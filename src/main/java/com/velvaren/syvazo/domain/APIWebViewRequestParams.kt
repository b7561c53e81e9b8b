/*
 * Carries bodyParameters and contentType as two required strings, mapped under JSON keys of the
 * same names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIWebViewRequestParams(
  @Json(name = "bodyParameters")
  public val bodyParameters: String,
  @Json(name = "contentType")
  public val contentType: String
)
