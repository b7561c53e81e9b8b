/*
 * Model of a recommended product with eleven non-null properties and no defaults, so its generated
 * adapter needs every key present. Its two Array properties take part in the data-class equals and
 * hashCode by reference, not by content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRecommendedProduct(
    @Json(name = "id")
    val id: String,
    @Json(name = "cartItemId")
    val cartItemId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "creators")
    val creators: Array<APICreator>,
    @Json(name = "image")
    val image: String,
    @Json(name = "productPrice")
    val productPrice: APIProductPrice,
    @Json(name = "merchantId")
    val merchantId: Long,
    @Json(name = "isSponsored")
    val isSponsored: Boolean,
    @Json(name = "categoryList")
    val categoryList: Array<APIProductCategory>,
    @Json(name = "rating")
    val rating: APIRating,
)
