/*
 * Wraps the history items with a flag for whether history is accessible and an optional legacy
 * message defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsInitialSettingsHistory(
    @Json(name = "historyItems") val historyItems: Array<APIAvailableFundsHistoryItem>,
    @Json(name = "isAvailableFundsHistoryAccessible")
    val isAvailableFundsHistoryAccessible: Boolean,
    @Json(name = "legacyFundsMessage") val legacyFundsMessage: APIMarkupString? = null
)
