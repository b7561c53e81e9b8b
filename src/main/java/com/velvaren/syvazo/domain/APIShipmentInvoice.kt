/*
 * Holds invoice details for a shipment: a required address plus an optional tax ID, company name
 * and first and last names, each defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShipmentInvoice(
        @Json(name = "address") val address: APIAddress,
        @Json(name = "taxId") val taxId: String? = null,
        @Json(name = "companyName") val companyName: String? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "lastName") val lastName: String? = null
)
