/*
 * Describes the JSON shape of a product search response; pagingInfo, productsCount and products
 * are required, while the four nullable fields default to null when their keys are absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISearchProductsResult(
    @Json(name = "pagingInfo") val pagingInfo: APIPagingInfo,
    @Json(name = "productsCount") val productsCount: Int,
    @Json(name = "products") val products: Array<APISearchProduct>,
    @Json(name = "adsSlider") val adsSlider: APIAdsBoxSlider? = null,
    @Json(name = "ccReservationMessage") val ccReservationMessage: APITooltipDetails? = null,
    @Json(name = "searchCategoryId") val searchCategoryId: String? = null,
    @Json(name = "ratingLawDetails") val ratingLawDetails: APITooltipDetails? = null,
)
