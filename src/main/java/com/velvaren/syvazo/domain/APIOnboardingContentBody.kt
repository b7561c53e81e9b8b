/*
 * Holds an onboarding body's image URL under the JSON key "imageUrl".
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOnboardingContentBody(
  @Json(name = "imageUrl") val imageUrl: APIImageUrl
)
