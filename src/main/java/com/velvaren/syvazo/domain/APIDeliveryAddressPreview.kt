/*
 * Holds a delivery address without an id or a country object: address and phoneNumber are
 * required, the other five fields default to null, and countryId is a String here.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDeliveryAddressPreview(
  @Json(name = "address") val address: APIAddress,
  @Json(name = "phoneNumber") val phoneNumber: String,
  @Json(name = "firstName") val firstName: String? = null,
  @Json(name = "lastName") val lastName: String? = null,
  @Json(name = "companyName") val companyName: String? = null,
  @Json(name = "countryId") val countryId: String? = null,
  @Json(name = "taxId") val taxId: String? = null
)
