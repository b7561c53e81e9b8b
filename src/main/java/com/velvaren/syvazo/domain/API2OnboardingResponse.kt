/*
 * Holds the onboarding response: a required array of content entries under the contentList key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2OnboardingResponse(
    @Json(name = "contentList")
    val contentList: Array<API2OnboardingContent>
)
