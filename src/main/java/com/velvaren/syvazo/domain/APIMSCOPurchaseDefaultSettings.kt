/*
 * Holds the default purchase settings read from JSON: five required values, plus four optional
 * ones that default to null when their keys are absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each Json name equals its property name, so the JSON keys match the Kotlin properties one to
 * one.
 */
@JsonClass(generateAdapter = true)
data class APIMSCOPurchaseDefaultSettings(
    @Json(name = "items") val items: Array<APIMSCOOrderItem>,
    @Json(name = "amountToPay") val amountToPay: APIMoney,
    @Json(name = "favourites") val favourites: APIMSCOPurchaseFavouritesSettings,
    @Json(name = "paymentConfig") val paymentConfig: APIPaymentConfig,
    @Json(name = "invoiceMessage") val invoiceMessage: APIMarkupString,
    @Json(name = "discount") val discount: APIMoney? = null,
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes? = null,
    @Json(name = "nativeInvoiceCountry") val nativeInvoiceCountry: APICountry? = null,
    @Json(name = "currentInvoiceId") val currentInvoiceId: String? = null
)
