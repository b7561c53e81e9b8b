package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's HybridSearchHint as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIHybridSearchHint(
    @Json(name = "header") val header: APIHybridSearchHintHeader,
    @Json(name = "chips") val chips: Array<APIHybridSearchHintChip>,
)
