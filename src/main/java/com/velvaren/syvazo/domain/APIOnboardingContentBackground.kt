/*
 * Holds an onboarding background's gradient, serialized under the JSON key "gradient".
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOnboardingContentBackground(
  @Json(name = "gradient") val gradient: APIGradient
)
