/*
 * Moshi model pairing a subscription item with a payment config and an array of recurring payment
 * configs; subscription defaults to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionRenewalOption(
    @Json(name = "subscriptionItem") val subscriptionItem: APISubscriptionItem,
    @Json(name = "paymentConfig") val paymentConfig: APIPaymentConfig,
    @Json(name = "recurringPaymentConfigs") val recurringPaymentConfigs: Array<APIRecurringPaymentConfig>,
    @Json(name = "subscription") val subscription: APISubscription? = null,
)
