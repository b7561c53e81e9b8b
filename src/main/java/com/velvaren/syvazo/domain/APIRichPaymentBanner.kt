/*
 * Payment banner payload: a required infoBanner plus optional cartItems and subscriptions string
 * arrays that are null when absent. The arrays compare by identity in equals.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("DataClassContainsFunctions")
@JsonClass(generateAdapter = true)
data class APIRichPaymentBanner(
    @Json(name = "infoBanner") val infoBanner: APIMarkupInfoBanner,
    @Json(name = "cartItems") val cartItems: Array<String>? = null,
    @Json(name = "subscriptions") val subscriptions: Array<String>? = null,
)
