/*
 * Describes the JSON body carrying subscription offers, their benefits and regulations markup,
 * plus an optional subscriptions array that the adapter reads and writes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionWithBenefitsOffer(
    @param:Json(name = "subscriptionOffers")
    val subscriptionOffers: Array<APISubscriptionItem>,
    @param:Json(name = "benefits")
    val benefits: Array<APIProcessedCartSubscriptionBenefit>,
    @param:Json(name = "regulations")
    val regulations: APIMarkupString,
    @param:Json(name = "subscriptions")
    val subscriptions: Array<APISubscription>? = null
)
