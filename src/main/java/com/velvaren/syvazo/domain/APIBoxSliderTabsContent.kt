/*
 * Declares a tabbed box slider as a required array of single-tab contents.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBoxSliderTabsContent(
    @Json(name = "tabs") val tabs: Array<APIBoxSliderSingleTabContent>,
)
