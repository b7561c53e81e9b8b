/*
 * Pairs a markup title with an array of processed cart items, both required under the JSON names
 * shown.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderProducts(
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "products")
    val products: Array<APIProcessedCartItem>
)
