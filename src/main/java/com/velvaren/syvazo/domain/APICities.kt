package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's Cities as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICities(
    @Json(name = "cities") val cities: Array<APICity>,
)
