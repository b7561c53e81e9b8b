package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/**
 * A search filter as the backend sends it: a chooser (its values) or a range (its bounds and the
 * applied range), with its short and long names.
 */
data class APISearchFilter(
    @Json(name = "id") val id: String,
    @Json(name = "nameShort") val nameShort: String,
    @Json(name = "nameLong") val nameLong: String,
    @Json(name = "values") val values: Array<APISearchFilterValue>? = null,
    @Json(name = "range") val range: APIRangeSearchFilter? = null,
    @Json(name = "appliedRange") val appliedRange: APIRangeSearchFilter? = null,
)
