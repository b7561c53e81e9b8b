package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** One value of a chooser search filter: id, name and whether it is applied. */
data class APISearchFilterValue(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "isApplied") val isApplied: Boolean = false,
)
