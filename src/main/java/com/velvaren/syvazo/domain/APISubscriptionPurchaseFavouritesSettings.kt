/*
 * Holds the favourite invoices and payment cards as two required arrays.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubscriptionPurchaseFavouritesSettings(
    @Json(name = "invoices") val invoices: Array<APIInvoice>,
    @Json(name = "paymentCards") val paymentCards: Array<APICreditCard>
)
