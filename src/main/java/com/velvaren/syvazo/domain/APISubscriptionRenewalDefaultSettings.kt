/*
 * Moshi model with three required fields (purchase settings, subscription summary, renewal options
 * array) and two optional markup texts that default to null when their keys are absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionRenewalDefaultSettings(
    @Json(name = "defaultPurchaseSettings") val defaultPurchaseSettings: APISubscriptionRenewalPurchaseDefaultSettings,
    @Json(name = "subscriptionSummary") val subscriptionSummary: APICurrentSubscriptionSummary,
    @Json(name = "availableSubscriptions") val availableSubscriptions: Array<APISubscriptionRenewalOption>,
    @Json(name = "priceStatement") val priceStatement: APIMarkupString? = null,
    @Json(name = "regulations") val regulations: APIMarkupString? = null,
)
