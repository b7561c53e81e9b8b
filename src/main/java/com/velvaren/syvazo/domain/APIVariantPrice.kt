/*
 * Holds a product id and its current price, and neither field has a default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIVariantPrice(
    @Json(name = "productId") val productId: String,
    @Json(name = "currentPrice") val currentPrice: APIMoney
)
