/*
 * Holds subscription details decoded from JSON: a title, a markup subtitle, an array of markup
 * benefit lines and two URL strings, all required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISyvaZoSubscriptionDetails(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: APIMarkupString,
    @Json(name = "benefits") val benefits: Array<APIMarkupString>,
    @Json(name = "subscriptionDetailsUrl") val subscriptionDetailsUrl: String,
    @Json(name = "remoteApplicationUrl") val remoteApplicationUrl: String
)
