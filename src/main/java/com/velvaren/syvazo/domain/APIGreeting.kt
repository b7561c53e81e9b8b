/*
 * Greeting with a title, two subscription types read from separate keys, and a label that may be
 * omitted, defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGreeting(
    @Json(name = "title")
    val title: String,
    @Json(name = "subscriptionType")
    val subscriptionType: APISubscriptionType,
    @Json(name = "subscriptionTypeV2")
    val subscriptionTypeV2: API2SubscriptionType,
    @Json(name = "label")
    val label: APIMarkupString? = null
)
