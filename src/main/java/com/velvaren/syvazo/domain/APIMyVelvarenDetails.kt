/*
 * Groups an optional user profile and an optional categories grid; either may be absent from JSON
 * and defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated(
  message = ""
)
@JsonClass(generateAdapter = true)
public data class APIMyVelvarenDetails(
  @Json(name = "userProfile")
  public val userProfile: APIMyVelvarenUserProfile? = null,
  @Json(name = "categoriesGrid")
  public val categoriesGrid: APIBoxGrid? = null
)
