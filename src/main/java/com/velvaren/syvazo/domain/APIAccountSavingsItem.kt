/*
 * One savings row. Label and value are required, while type, tooltip and children fall back to
 * null defaults, so rows can nest to any depth.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountSavingsItem(
    @Json(name = "label") val label: APIMarkupString,
    @Json(name = "value") val value: APIMoney,
    @Json(name = "type") val type: APIAccountSavingsItemType? = null,
    @Json(name = "tooltip") val tooltip: APITooltipActionDetails? = null,
    @Json(name = "children") val children: Array<APIAccountSavingsItem>? = null
)
