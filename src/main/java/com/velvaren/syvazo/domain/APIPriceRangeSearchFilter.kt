package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A price range filter of a search: the lowest and highest price. */
@JsonClass(generateAdapter = true)
data class APIPriceRangeSearchFilter(
    @Json(name = "min") val min: APIMoney? = null,
    @Json(name = "max") val max: APIMoney? = null
)
