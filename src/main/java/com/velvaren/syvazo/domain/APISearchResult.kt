/*
 * Holds one search response as Moshi decodes it: paging data, a product count and list, sort
 * orders with the current one, available and applied filters, a store-availability flag, and
 * optional extras such as a header, boxes, an ads slider and a redirect URL.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so properties without defaults must be present and non-null in the
 * JSON or decoding fails, while the nullable ones become null when absent.
 */
@JsonClass(generateAdapter = true)
@Deprecated("")
data class APISearchResult(
    @Json(name = "pagingInfo") val pagingInfo: APIPagingInfo,
    @Json(name = "productsCount") val productsCount: Int,
    @Json(name = "products") val products: Array<APISearchProduct>,
    @Json(name = "sortOrders") val sortOrders: Array<APISearchSortOrder>,
    @Json(name = "currentSortOrderType") val currentSortOrderType: String,
    @Json(name = "filters") val filters: Array<APISearchFilter>,
    @Json(name = "appliedFilters") val appliedFilters: Array<APISearchAppliedFilter>,
    @Json(name = "availableInStore") val availableInStore: Boolean,
    @Json(name = "sortInformationTooltipDetails") val sortInformationTooltipDetails: APITooltipDetails? = null,
    @Json(name = "header") val header: String? = null,
    @Json(name = "boxes") val boxes: APIBoxesDefinition? = null,
    @Json(name = "adsSlider") val adsSlider: APIAdsBoxSlider? = null,
    @Json(name = "ccReservationMessage") val ccReservationMessage: APITooltipDetails? = null,
    @Json(name = "searchCategoryId") val searchCategoryId: String? = null,
    @Json(name = "redirectDestinationUrl") val redirectDestinationUrl: String? = null,
    @Json(name = "ratingLawDetails") val ratingLawDetails: APITooltipDetails? = null,
    )
