package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An outlet filter: its name and type. */
@JsonClass(generateAdapter = true)
data class APIOutletFilter(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: APIOutletFilterType
)
