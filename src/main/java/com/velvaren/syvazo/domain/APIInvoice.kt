/*
 * Holds an invoice record mapped to and from JSON, with each property bound to the key of the same
 * name; four fields are required and the other six default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInvoice(
    @Json(name = "id") val id: String,
    @Json(name = "address") val address: APIAddress,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "country") val country: APICountry,
    @Json(name = "taxId") val taxId: String? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "countryName") val countryName: String? = null,
    @Json(name = "countryId") val countryId: Int? = null,
)
