package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's HybridSearchHintHeader as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIHybridSearchHintHeader(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String? = null,
)
