/*
 * Moshi model for a country with required name and id strings.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICountry(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: String
)
