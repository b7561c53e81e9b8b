/*
 * Holds one product line of an offline order as Moshi maps it from JSON: product identity,
 * creators, a quantity and three money values, with productUrl the only optional field, defaulting
 * to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOfflineOrderItem (
    @Json(name="productId")
    val productId: String,
    @Json(name="productName")
    val productName: String,
    @Json(name="creators")
    val creators: Array<APICreator>,
    @Json(name="quantity")
    val quantity: Int,
    @Json(name="basePrice")
    val basePrice: APIMoney,
    @Json(name="price")
    val price: APIMoney,
    @Json(name="totalAmount")
    val totalAmount: APIMoney,
    @Json(name="productUrl")
    val productUrl: String? = null
)
