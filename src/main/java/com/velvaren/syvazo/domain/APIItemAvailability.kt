package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** Which cart item's available quantity the backend is asked for, in which cart if any. */
data class APIItemAvailability(
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "cartId") val cartId: String? = null,
)
