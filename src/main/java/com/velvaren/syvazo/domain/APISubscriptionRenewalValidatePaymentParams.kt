/*
 * Carries orderId, currentSubscriptionId and chosenPaymentMethod as one JSON object, each under a
 * same-named key; none may be null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionRenewalValidatePaymentParams(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "currentSubscriptionId") val currentSubscriptionId: String,
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod
)
