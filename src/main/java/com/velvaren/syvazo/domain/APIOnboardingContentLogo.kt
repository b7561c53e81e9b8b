/*
 * Holds an onboarding logo's tint colour, read from the JSON key "tintColor".
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOnboardingContentLogo(
  @Json(name = "tintColor") val tintColor: APIColor
)
