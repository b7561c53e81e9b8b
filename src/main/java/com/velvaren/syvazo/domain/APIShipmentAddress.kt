/*
 * Holds a shipment's delivery method description and two required address lines, mapped by Moshi
 * to JSON keys of the same names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShipmentAddress(
        @Json(name = "deliveryMethodDescription") val deliveryMethodDescription: String,
        @Json(name = "addressLine1") val addressLine1: String,
        @Json(name = "addressLine2") val addressLine2: String
)
