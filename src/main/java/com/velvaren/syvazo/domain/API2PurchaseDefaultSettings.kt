/*
 * Holds the default settings for a purchase as Moshi decodes them from JSON. The orders preview,
 * cost summary, favourites, recurring payment configs and address-validity flag must be present.
 * Every other property may be absent and then stays null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2PurchaseDefaultSettings(
    @Json(name = "orders") val orders: Array<APIOrderPreview>,
    @Json(name = "costSummary") val costSummary: APIPurchaseCostSummary,
    @Json(name = "favourites") val favourites: API2PurchaseFavouritesSettings,
    @Json(name = "recurringPaymentConfigs") val recurringPaymentConfigs: Array<APIRecurringPaymentConfig>,
    @Json(name = "isRecipientAddressValid") val isRecipientAddressValid: Boolean,
    @Json(name = "currentInvoiceId") val currentInvoiceId: String? = null,
    @Json(name = "paymentMethodConfig") val paymentMethodConfig: API2PaymentConfig? = null,
    @Json(name = "supplementPaymentMethodConfig") val supplementPaymentMethodConfig: API2PaymentConfig? = null,
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes? = null,
    @Json(name = "subscription") val subscription: APICartSubscription? = null,
    @Json(name = "noPackingDetails") val noPackingDetails: APINoPackingDetails? = null,
    @Json(name = "subscriptionOffer") val subscriptionOffer: APISubscriptionWithBenefitsOffer? = null,
    @Json(name = "saleAgreementNote") val saleAgreementNote: APIMarkupString? = null,
    @Json(name = "summaryNextStepDescription") val summaryNextStepDescription: String? = null,
    @Json(name = "recipientAddressId") val recipientAddressId: String? = null,
    @Json(name = "analytics") val analytics: APIPurchaseAnalytics? = null,
    @Json(name = "notificationPermissionPrompt") val notificationPermissionPrompt: APINotificationPermissionPrompt? = null
)
