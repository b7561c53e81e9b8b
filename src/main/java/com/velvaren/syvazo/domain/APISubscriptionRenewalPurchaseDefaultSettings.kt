/*
 * Holds one parsed JSON object with eleven properties. The first seven must be present and
 * non-null. The last four are nullable and default to null when their key is absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionRenewalPurchaseDefaultSettings(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "chosenSubscriptionOffer") val chosenSubscriptionOffer: APISubscriptionItem,
    @Json(name = "favourites") val favourites: APISubscriptionPurchaseFavouritesSettings,
    @Json(name = "paymentConfig") val paymentConfig: APIPaymentConfig,
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes,
    @Json(name = "nativeInvoiceCountry") val nativeInvoiceCountry: APICountry,
    @Json(name = "recurringPaymentConfigs") val recurringPaymentConfigs: Array<APIRecurringPaymentConfig>,
    @Json(name = "currentInvoiceId") val currentInvoiceId: String? = null,
    @Json(name = "currentSubscription") val currentSubscription: APISubscription? = null,
    @Json(name = "agreements") val agreements: Array<APIAgreement>? = null,
    @Json(name = "payButtonTitle") val payButtonTitle: String? = null
)
