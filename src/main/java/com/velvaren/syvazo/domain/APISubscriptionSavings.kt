/*
 * Groups markup text, a destinationUrl string and a backgroundGradient, each under a same-named
 * JSON key and required non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionSavings(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "destinationUrl") val destinationUrl: String,
    @Json(name = "backgroundGradient") val backgroundGradient: APIGradient
)
