package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's NoPackingDetails as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APINoPackingDetails(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
)
