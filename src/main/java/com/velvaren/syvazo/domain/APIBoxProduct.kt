/*
 * Holds one product as decoded from JSON by Moshi, with each field read from the JSON key that
 * matches its property name and with nested merchant, price, rating, creator, ribbon and category
 * objects.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects input missing any non-null key that has no default, while keys
 * with defaults may be omitted, so an absent isSponsored becomes false.
 */
@JsonClass(generateAdapter = true)
data class APIBoxProduct(
    @Json(name = "id")
    val id: String,

    @Json(name = "merchant")
    val merchant: APIMerchant,

    @Json(name = "categoryName")
    val categoryName: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "productPrice")
    val productPrice: APIProductPrice,

    @Json(name = "rating")
    val rating: APIRating,

    @Json(name = "creators")
    val creators: Array<APICreator>,

    @Json(name = "isSponsored")
    val isSponsored: Boolean = false,

    @Json(name = "ribbons")
    val ribbons: Array<APIRibbon>,

    @Json(name = "cartItemId")
    val cartItemId: String,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "currentPrice")
    val currentPrice: APIMoney? = null,

    @Json(name = "additionalProfits")
    val additionalProfits: Array<APIProductProfit>? = null,

    @Json(name = "adInfo")
    val adInfo: String? = null,

    @Json(name = "adsConfig")
    val adsConfig: APIAdsConfiguration? = null,

    @Json(name = "categoryList")
    val categoryList: Array<APIProductCategory>? = null
)
