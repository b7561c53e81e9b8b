package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's Tooltip as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APITooltip(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "details") val details: APITooltipDetails? = null,
)
