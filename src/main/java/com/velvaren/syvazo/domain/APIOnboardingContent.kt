/*
 * Onboarding content whose markup text is required. The description and benefit list default to
 * null when the JSON leaves them out.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOnboardingContent(
    @Json(name = "text")
    val text: APIMarkupString,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "benefits")
    val benefits: Array<APIOnboardingContentBenefit>? = null
)
