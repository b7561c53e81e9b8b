/*
 * Holds a postal address as parsed from JSON: four required strings and an optional placeNumber
 * that defaults to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAddress (
    @Json(name = "street"         ) val street        : String,
    @Json(name = "buildingNumber" ) val buildingNumber: String,
    @Json(name = "postalCode"     ) val postalCode    : String,
    @Json(name = "city"           ) val city          : String,
    @Json(name = "placeNumber"    ) val placeNumber   : String?         = null
)
