/*
 * Subscription details that Moshi reads from JSON; only title is required, and iconUrl and
 * rightValue default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICurrentSubscriptionDetails(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "rightValue") val rightValue: APIMarkupString? = null
)
