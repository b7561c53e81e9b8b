/*
 * Groups the favourite invoices and payment cards; both arrays are required keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMSCOPurchaseFavouritesSettings(
    @Json(name = "invoices") val invoices: Array<APIInvoice>,
    @Json(name = "paymentCards") val paymentCards: Array<APICreditCard>
)
