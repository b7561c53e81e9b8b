/*
 * Pairs a url with an APIWebToken, mapped to the JSON keys url and token.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIWebCredentials(
  @Json(name = "url")
  public val url: String,
  @Json(name = "token")
  public val token: APIWebToken
)
