package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's SearchFiltersResult as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APISearchFiltersResult(
    @Json(name = "productsCount") val productsCount: Int,
    @Json(name = "filters") val filters: Array<APISearchFilter>,
    @Json(name = "appliedFilters") val appliedFilters: Array<APISearchAppliedFilter>,
    @Json(name = "sortOrders") val sortOrders: Array<APISearchSortOrder>,
    @Json(name = "currentSortOrderType") val currentSortOrderType: String,
    @Json(name = "availableInStore") val availableInStore: Boolean,
)
