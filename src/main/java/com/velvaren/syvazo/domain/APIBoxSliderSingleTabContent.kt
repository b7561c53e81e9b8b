/*
 * Declares one tab of a box slider as a required tab id and its list of product ids.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBoxSliderSingleTabContent(
    @Json(name = "tabId") val tabId: String,
    @Json(name = "productIds") val productIds: Array<String>,
)
