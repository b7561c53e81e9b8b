/*
 * Moshi model of subscription payment parameters: a required chosen payment method plus three
 * optional codes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The authorization, BLIK and CVV codes each default to null, so a caller passes only the ones it
 * has.
 */
@JsonClass(generateAdapter = true)
data class APISubscriptionPayParams(
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "authCode") val authCode: String? = null,
    @Json(name = "blikCode") val blikCode: String? = null,
    @Json(name = "cvvCode") val cvvCode: String? = null
)
