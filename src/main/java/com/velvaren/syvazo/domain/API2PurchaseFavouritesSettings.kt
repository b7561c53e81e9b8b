/*
 * Data class that Moshi maps from four required, non-null arrays of delivery addresses, foreign
 * delivery addresses, invoices and payment cards, each read from the JSON key of the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2PurchaseFavouritesSettings(
    @Json(name = "deliveryAddresses") val deliveryAddresses: Array<APIDeliveryAddress>,
    @Json(name = "deliveryForeignAddresses") val deliveryForeignAddresses: Array<APIDeliveryAddress>,
    @Json(name = "invoices") val invoices: Array<APIInvoice>,
    @Json(name = "paymentCards") val paymentCards: Array<APICreditCard>
)
