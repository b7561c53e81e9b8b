package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ExtendPickupDateAction as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIExtendPickupDateAction(
    @Json(name = "title") val title: String,
)
