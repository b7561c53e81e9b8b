/*
 * Declares the JSON shape of an outlet product for Moshi, where each property maps to a key of the
 * same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter asks Moshi's code generation for an adapter. The first ten properties have no
 * default, so they must appear in the JSON. merchantId, recommendations and availableFundsInfo
 * become null when absent.
 */
@JsonClass(generateAdapter = true)
data class APIProductOutletItems(
    @Json(name = "productId")
    val productId: APIProductId,
    @Json(name = "title")
    val title: String,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "mainCategory")
    val mainCategory: APIProductCategory,
    @Json(name = "categoryList")
    val categoryList: Array<APIProductCategory>,
    @Json(name = "creators")
    val creators: Array<APICreator>,
    @Json(name = "merchantsInfo")
    val merchantsInfo: APIMerchantsInfo,
    @Json(name = "outletOffers")
    val outletOffers: Array<APIOutletOffer>,
    @Json(name = "availableFilters")
    val availableFilters: Array<APIOutletFilter>,
    @Json(name = "status")
    val status: APIProductStatus,
    @Json(name = "merchantId")
    val merchantId: Long? = null,
    @Json(name = "recommendations")
    val recommendations: APIProductRecommendations? = null,
    @Json(name = "availableFundsInfo")
    val availableFundsInfo: APIProductAvailableFundsInfo? = null
)
