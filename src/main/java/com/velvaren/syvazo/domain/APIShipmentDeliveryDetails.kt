/*
 * Describes delivery for a shipment: price and address are required, while storeId, email and
 * shippingInfo default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShipmentDeliveryDetails(
        @Json(name = "price") val price: APIMoney,
        @Json(name = "address") val address: APIShipmentAddress,
        @Json(name = "storeId") val storeId: Int? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "shippingInfo") val shippingInfo: APIMarkupString? = null
)
