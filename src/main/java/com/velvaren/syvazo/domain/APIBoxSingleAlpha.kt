package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A box of one product's content: its place on the page, id and optional header. */
@JsonClass(generateAdapter = true)
data class APIBoxSingleAlpha(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "header") val header: String? = null
)
