package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Address of the point.
 *
 * @property street A street name.
 * @property city A city name.
 * @property postalCode A postal code.
 */
@JsonClass(generateAdapter = true)
data class APIPointAddress(
    @Json(name = "street")
    val street: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "postalCode")
    val postalCode: String
)
