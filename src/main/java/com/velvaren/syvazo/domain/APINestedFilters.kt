package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The subfilters of a filter. */
@JsonClass(generateAdapter = true)
data class APINestedFilters(
    @Json(name = "filters") val filters: Array<APIFilter>
)
