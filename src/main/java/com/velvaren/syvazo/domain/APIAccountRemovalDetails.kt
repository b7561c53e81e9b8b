/*
 * Holds the removal items and reasons as arrays, a requested flag and a user type, plus an
 * optional banner that is null when missing from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountRemovalDetails(
  @Json(name = "items") val items: Array<APIAccountRemovalItem>,
  @Json(name = "isRequested") val isRequested: Boolean,
  @Json(name = "reasons") val reasons: Array<APIAccountRemovalReason>,
  @Json(name = "userType") val userType: APIAccountRemovalUserType,
  @Json(name = "banner") val banner: APIAccountRemovalBanner? = null
)
