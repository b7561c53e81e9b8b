/*
 * Pairs tokens and user values, mapped to JSON keys of the same names, neither of which has a
 * default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIRefreshedCredentials(
  @Json(name = "tokens")
  public val tokens: APITokens,
  @Json(name = "user")
  public val user: APIRefreshedUser,
)
