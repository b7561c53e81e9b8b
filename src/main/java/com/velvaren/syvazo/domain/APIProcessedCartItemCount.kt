package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A cart line's count: the quantity in the cart and the most that can be bought. */
@JsonClass(generateAdapter = true)
data class APIProcessedCartItemCount(
    @Json(name = "first") val first: Int,
    @Json(name = "second") val second: Int
)
