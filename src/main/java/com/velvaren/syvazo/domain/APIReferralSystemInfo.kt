/*
 * Holds five values that have no defaults, so its adapter needs every key to be present and
 * non-null when parsing.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("")
public data class APIReferralSystemInfo(
  @Json(name = "actionTitle")
  public val actionTitle: APIMarkupString,
  @Json(name = "title")
  public val title: APIMarkupString,
  @Json(name = "regulations")
  public val regulations: APIMarkupString,
  @Json(name = "color")
  public val color: APIColor,
  @Json(name = "referralCode")
  public val referralCode: String,
)
