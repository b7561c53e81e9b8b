/*
 * Describes a store with its id, name, address, contact, location and opening hours; every field
 * is non-null, so APIStoreJsonAdapter rejects JSON lacking any of them.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStore(
  @Json(name = "id")
  val id: Int,
  @Json(name = "name")
  val name: String,
  @Json(name = "address")
  val address: APIPointAddress,
  @Json(name = "contact")
  val contact: APIStoreContact,
  @Json(name = "location")
  val location: APILocation,
  @Json(name = "openingHours")
  val openingHours: APIStoreOpeningHours
)
