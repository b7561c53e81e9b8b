package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's AddProductsToShoppingListParams as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIAddProductsToShoppingListParams(
    @Json(name = "productIds") val productIds: Array<String>,
)
