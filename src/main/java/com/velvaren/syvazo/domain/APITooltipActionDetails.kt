/*
 * Moshi model for a tooltip payload with required markup title and subtitle, plus optional primary
 * and tertiary button titles and destinations, each null when absent from the JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITooltipActionDetails(
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "subtitle")
    val subtitle: APIMarkupString,
    @Json(name = "primaryButtonTitle")
    val primaryButtonTitle: String? = null,
    @Json(name = "primaryButtonDestination")
    val primaryButtonDestination: String? = null,
    @Json(name = "tertiaryButtonTitle")
    val tertiaryButtonTitle: String? = null,
    @Json(name = "tertiaryButtonDestination")
    val tertiaryButtonDestination: String? = null
)
