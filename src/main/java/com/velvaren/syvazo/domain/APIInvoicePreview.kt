/*
 * Maps a reduced invoice shape to and from JSON: address and phoneNumber are required, the other
 * five default to null, and countryId is carried as a string.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInvoicePreview(
    @Json(name = "address") val address: APIAddress,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "taxId") val taxId: String? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "countryId") val countryId: String? = null,
)
