/*
 * Holds one day's opening and closing times, with each field bound to a JSON key for Moshi.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStoreOpeningHoursPerDay(
    @Json(name = "dayOfWeek") val dayOfWeek: APIDayOfWeek,
    @Json(name = "openingHour") val openingHour: APITime,
    @Json(name = "closingHour") val closingHour: APITime
)
