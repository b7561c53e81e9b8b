/*
 * Holds a notification permission prompt's required title and description markup strings, read
 * from same-named JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APINotificationPermissionPrompt(
  @Json(name = "title") val title: APIMarkupString,
  @Json(name = "description") val description: APIMarkupString,
)
