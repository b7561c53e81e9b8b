/*
 * Request body that lists the chosen reason identifiers and the user type; both fields are
 * required and have no defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIAccountRemovalRequest(
  @Json(name = "reasonIds")
  public val reasonIds: Array<String>,
  @Json(name = "userType")
  public val userType: APIAccountRemovalUserType
)
