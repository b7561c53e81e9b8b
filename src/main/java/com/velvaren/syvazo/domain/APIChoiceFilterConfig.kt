package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A choice filter's options and whether they are sorted alphabetically and searchable. */
@JsonClass(generateAdapter = true)
data class APIChoiceFilterConfig(
    @Json(name = "options") val options: Array<APIFilter>,
    @Json(name = "alphabeticalOrderEnabled") val alphabeticalOrderEnabled: Boolean? = null,
    @Json(name = "searchEnabled") val searchEnabled: Boolean? = null
)
