/*
 * Account savings summary: a required total, required item rows that may nest children, and a
 * required tooltip.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountSavings(
    @Json(name = "totalSavings") val totalSavings: APIMoney,
    @Json(name = "items") val items: Array<APIAccountSavingsItem>,
    @Json(name = "savingsTooltip") val savingsTooltip: APITooltipActionDetails
)
