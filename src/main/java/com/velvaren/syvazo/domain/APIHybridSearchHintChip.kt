package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A chip of a search hint: its text. */
@JsonClass(generateAdapter = true)
data class APIHybridSearchHintChip(
    @Json(name = "text") val text: String
)
