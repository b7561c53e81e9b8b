package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductOutletDetails as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductOutletDetails(
    @Json(name = "isOutlet") val isOutlet: Boolean,
    @Json(name = "outletItems") val outletItems: Array<APIProductOutletItem>,
)
