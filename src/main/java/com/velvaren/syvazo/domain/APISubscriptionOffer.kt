/*
 * Moshi model of a subscription offer, pairing an array of subscriptions with regulation markup
 * and an optional image.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the null default for imageUrl when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class APISubscriptionOffer(
    @Json(name = "subscriptions") val subscriptions: Array<APISubscription>,
    @Json(name = "regulation") val regulation: APIMarkupString,
    @Json(name = "imageUrl") val imageUrl: APIImageUrl? = null
)
