/*
 * Holds a total blocked amount and its per-card breakdown, mapped from JSON by Moshi.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBlockedFunds(
    @Json(name = "totalAmount")
    val totalAmount: APIMoney,

    @Json(name = "blockedItems")
    val blockedItems: Array<APIBlockedFundsItem>
)
