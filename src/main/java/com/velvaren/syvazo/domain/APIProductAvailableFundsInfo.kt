/*
 * Moshi-parsed pair of APIMarkupString information and APITooltipDetails details; the adapter
 * rejects a missing or null key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductAvailableFundsInfo(
    @Json(name = "information")
    val information: APIMarkupString,
    @Json(name = "details")
    val details: APITooltipDetails
)
