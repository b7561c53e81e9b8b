/*
 * Holds one recommendation decoded from JSON: two display strings, an APISyvaZo type and its
 * nested subscription details, all required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISyvaZoRecommendation(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "type") val type: APISyvaZo,
    @Json(name = "subscriptionDetails") val subscriptionDetails: APISyvaZoSubscriptionDetails
)
