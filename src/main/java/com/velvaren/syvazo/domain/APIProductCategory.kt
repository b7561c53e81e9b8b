package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductCategory as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductCategory(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
)
