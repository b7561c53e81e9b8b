/*
 * Describes a product offered by a store. Every field is required in JSON except mainCategory,
 * which defaults to null when the key is absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStoreProduct(
        @Json(name = "goldId") val goldId: APIProductGoldId,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String,
        @Json(name = "imageUrl") val imageUrl: String,
        @Json(name = "creators") val creators: Array<APICreator>,
        @Json(name = "productPrice") val productPrice: APIProductPrice,
        @Json(name = "mainCategory") val mainCategory: APIStoreProductCategory? = null
)
