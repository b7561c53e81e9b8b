/*
 * Pairs an onboarding description in markup with tooltip details, and both JSON keys are required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOnboardingContentDetails(
  @Json(name = "description") val description: APIMarkupString,
  @Json(name = "tooltipDetails") val tooltipDetails: APITooltipDetails
)
