/*
 * Carries a user's id, email and state, which must be supplied, plus nickname and myStoreId, which
 * default to null when omitted.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIRefreshedUser(
  @Json(name = "id")
  public val id: String,
  @Json(name = "email")
  public val email: String,
  @Json(name = "state")
  public val state: APIVelvarenComUserState,
  @Json(name = "nickname")
  public val nickname: String? = null,
  @Json(name = "myStoreId")
  public val myStoreId: Int? = null,
)
