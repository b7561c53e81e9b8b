/*
 * Holds the subscription offer and agreements chosen in a cart. When JSON omits
 * chosenSubscription, that property stays null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartSubscription(
    @Json(name = "chosenSubscriptionOffer") val chosenSubscriptionOffer: APISubscriptionItem,
    @Json(name = "agreements") val agreements: Array<APIAgreement>,
    @Json(name = "chosenSubscription") val chosenSubscription: APISubscription? = null
)
