/*
 * A latitude and longitude pair held as BigDecimal, both non-null in the object.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class APILocation(
    @Json(name = "lat") val lat: BigDecimal,
    @Json(name = "lon") val lon: BigDecimal
)
