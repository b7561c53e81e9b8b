package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The items to add to a cart. */
@JsonClass(generateAdapter = true)
data class APIAddCartItems(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "items") val items: Array<APIAddCartItem>
)
