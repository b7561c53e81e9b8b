/*
 * Applied search filter with a required id and filterValues array, plus an optional rangeFilter
 * that defaults to null. The array compares by identity in equals.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("DataClassContainsFunctions")
@JsonClass(generateAdapter = true)
@Deprecated("")
data class APISearchAppliedFilter(
    @Json(name = "id") val id: String,
    @Json(name = "filterValues") val filterValues: Array<APIChooserSearchFilterValueId>,
    @Json(name = "rangeFilter") val rangeFilter: APIRangeSearchFilter? = null,
)
