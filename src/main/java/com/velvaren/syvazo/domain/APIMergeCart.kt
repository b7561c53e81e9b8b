package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The body that merges the anonymous cart into the signed-in user's cart: the cart to merge. */
data class APIMergeCart(
    @Json(name = "cartId") val cartId: String,
)
