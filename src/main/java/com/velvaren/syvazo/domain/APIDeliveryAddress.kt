/*
 * Holds a delivery address in its JSON form: id, address, phoneNumber and country are required,
 * and the other six fields default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi's codegen to generate APIDeliveryAddressJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class APIDeliveryAddress(
  @Json(name = "id") val id: String,
  @Json(name = "address") val address: APIAddress,
  @Json(name = "phoneNumber") val phoneNumber: String,
  @Json(name = "country") val country: APICountry,
  @Json(name = "firstName") val firstName: String? = null,
  @Json(name = "lastName") val lastName: String? = null,
  @Json(name = "companyName") val companyName: String? = null,
  @Json(name = "taxId") val taxId: String? = null,
  @Json(name = "countryName") val countryName: String? = null,
  @Json(name = "countryId") val countryId: Int?   = null
)
