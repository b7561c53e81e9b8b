/*
 * Holds one product with its title, image URL, price, merchant, category array, ad info string and
 * ads configuration, all required, and Moshi generates its JSON adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAdsProduct(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "productPrice")
    val productPrice: APIProductPrice,
    @Json(name = "merchant")
    val merchant: APIMerchant,
    @Json(name = "categoryList")
    val categoryList: Array<APIProductCategory>,
    @Json(name = "adInfo")
    val adInfo: String,
    @Json(name = "adsConfig")
    val adsConfig: APIAdsConfiguration
)
