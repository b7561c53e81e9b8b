package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The range a range search filter is set to; an open end is null. */
data class APIRangeSearchFilter(
    @Json(name = "min") val min: String? = null,
    @Json(name = "max") val max: String? = null,
)
