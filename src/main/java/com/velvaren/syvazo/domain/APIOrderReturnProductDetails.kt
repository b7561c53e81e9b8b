package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's OrderReturnProductDetails as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOrderReturnProductDetails(
    @Json(name = "id") val id: APIProductId,
    @Json(name = "lineIds") val lineIds: Array<String>,
    @Json(name = "title") val title: String,
    @Json(name = "creators") val creators: Array<APICreator>,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "unitPrice") val unitPrice: APIMoney,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "isReturnEligible") val isReturnEligible: Boolean,
    @Json(name = "categoryList") val categoryList: Array<APIProductCategory>,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "returnDisclaimer") val returnDisclaimer: APITooltip? = null,
    @Json(name = "bundleId") val bundleId: String? = null,
    @Json(name = "unavailableReturnMessage") val unavailableReturnMessage: APITooltipDetails? = null,
)
