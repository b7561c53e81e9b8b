/*
 * Describes a store as read from JSON, with every field required. Because the opening hours are an
 * Array, the data class equals and hashCode compare them by reference, not by content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMSCOStoreLocation(
    @Json(name = "gold5Id") val gold5Id: String,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: APIPointAddress,
    @Json(name = "openingHours") val openingHours: Array<APIStoreOpeningHoursPerDay>,
    @Json(name = "location") val location: APILocation,
    @Json(name = "nearbyLocationRadius") val nearbyLocationRadius: Int
)
