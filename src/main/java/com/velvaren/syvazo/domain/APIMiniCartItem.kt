package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** One line of the backend's mini cart: the cart item and its quantity. */
data class APIMiniCartItem(
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "quantity") val quantity: Int,
)
