/*
 * Moshi model for one onboarding screen. The logo, body, both buttons, step indicator, and the
 * main and sticky-section backgrounds are required, while text, details and dismiss text may be
 * absent and then default to null. The two buttons share APIButton, and both backgrounds share one
 * background type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2OnboardingContent(
    @Json(name = "logo")
    val logo: APIOnboardingContentLogo,
    @Json(name = "body")
    val body: APIOnboardingContentBody,
    @Json(name = "primaryButton")
    val primaryButton: APIButton,
    @Json(name = "secondaryButton")
    val secondaryButton: APIButton,
    @Json(name = "stepIndicator")
    val stepIndicator: APIStepIndicator,
    @Json(name = "background")
    val background: APIOnboardingContentBackground,
    @Json(name = "stickySectionBackground")
    val stickySectionBackground: APIOnboardingContentBackground,
    @Json(name = "text")
    val text: APIMarkupString? = null,
    @Json(name = "details")
    val details: APIOnboardingContentDetails? = null,
    @Json(name = "dismissText")
    val dismissText: APIMarkupString? = null
)
