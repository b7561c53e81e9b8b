/*
 * Holds a product's energy-class data read from JSON: two PDF URL strings, an energy-class type
 * and an isOld flag, all four required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductEnergyClass(
    @Json(name = "productSafetyDataSheetPDFUrl")
    val productSafetyDataSheetPDFUrl: String,
    @Json(name = "energyClassListPDFUrl")
    val energyClassListPDFUrl: String,
    @Json(name = "type")
    val type: APIEnergyClassType,
    @Json(name = "isOld")
    val isOld: Boolean,
)
