package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A native ad unit: its id and template id. */
@JsonClass(generateAdapter = true)
data class APIGoogleCustomNativeAdUnit(
    @Json(name = "adUnitId") val adUnitId: String,
    @Json(name = "templateId") val templateId: String
)
