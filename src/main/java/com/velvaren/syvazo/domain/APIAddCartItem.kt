package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One item to add to a cart: the offer (cart item id) of a product and the quantity. */
@JsonClass(generateAdapter = true)
data class APIAddCartItem(
    @Json(name = "productId") val productId: String,
    @Json(name = "cartItemId") val cartItemId: String? = null,
    @Json(name = "quantity") val quantity: Int = 1
)
