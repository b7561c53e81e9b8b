/*
 * Holds the default settings for a subscription purchase as read from JSON, with each property
 * bound to the JSON key of the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionPurchaseDefaultSettings(
    @Json(name = "chosenSubscriptionOffer") val chosenSubscriptionOffer: APISubscriptionItem,
    @Json(name = "favourites") val favourites: APISubscriptionPurchaseFavouritesSettings,
    @Json(name = "paymentConfig") val paymentConfig: APIPaymentConfig,
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes,
    @Json(name = "nativeInvoiceCountry") val nativeInvoiceCountry: APICountry,
    @Json(name = "recurringPaymentConfigs") val recurringPaymentConfigs: Array<APIRecurringPaymentConfig>,
    @Json(name = "agreements") val agreements: Array<APIAgreement>,
    @Json(name = "currentInvoiceId") val currentInvoiceId: String? = null,
    @Json(name = "currentSubscription") val currentSubscription: APISubscription? = null
)
