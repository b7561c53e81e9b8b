/*
 * Holds nine values read from and written to JSON, each bound to the key named in its Json
 * annotation.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first four properties have no default and must appear in the JSON; the other five default to
 * null and may be left out. JsonClass has Moshi use APICartValidationResultJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class APICartValidationResult(
    @Json(name = "costSummary")
    val costSummary: APIPurchaseCostSummary,

    @Json(name = "favourites")
    val favourites: API2PurchaseFavouritesSettings,

    @Json(name = "deliveryMethods")
    val deliveryMethods: Array<APIValidateOrderDeliveryDetails>,

    @Json(name = "isRecipientAddressValid")
    val isRecipientAddressValid: Boolean,

    @Json(name = "noPackingDetails")
    val noPackingDetails: APINoPackingDetails? = null,

    @Json(name = "paymentMethodConfig")
    val paymentMethodConfig: API2PaymentConfig? = null,

    @Json(name = "supplementPaymentMethodConfig")
    val supplementPaymentMethodConfig: API2PaymentConfig? = null,

    @Json(name = "requiredCodes")
    val requiredCodes: APIPaymentRequiredCodes? = null,

    @Json(name = "summaryNextStepDescription")
    val summaryNextStepDescription: String? = null
)
