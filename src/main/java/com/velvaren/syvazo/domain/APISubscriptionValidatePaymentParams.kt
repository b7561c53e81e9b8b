/*
 * Pairs currentSubscriptionId with chosenPaymentMethod as one JSON object; both keys are required
 * and may not be null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionValidatePaymentParams(
    @Json(name = "currentSubscriptionId") val currentSubscriptionId: String,
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod
)
