package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The current subscription's savings, the possible ones and where to manage it. */
@JsonClass(generateAdapter = true)
data class APICurrentSubscriptionSummary(
    @Json(name = "currentSubscription") val currentSubscription: APICurrentSubscriptionDetails,
    @Json(name = "subscriptions") val subscriptions: List<APICurrentSubscriptionDetails>,
    @Json(name = "url") val url: String? = null
)
