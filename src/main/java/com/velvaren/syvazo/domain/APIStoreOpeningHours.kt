/*
 * Models a store's opening hours as two context strings plus a list of key-value entries, which
 * Moshi maps from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStoreOpeningHours(
    @Json(name = "context") val context: String,
    @Json(name = "contextShort") val contextShort: String,
    @Json(name = "hoursPerDays") val hoursPerDays: Array<APIKeyValue>
)
