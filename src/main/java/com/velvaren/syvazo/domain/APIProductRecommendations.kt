package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A list of recommended products with its id, type and title. */
@JsonClass(generateAdapter = true)
data class APIProductRecommendations(
    @Json(name = "listId") val listId: String,
    @Json(name = "products") val products: List<APIRecommendedProduct>,
    @Json(name = "type") val type: APIRecommendedProductsType,
    @Json(name = "title") val title: APIMarkupString
)
