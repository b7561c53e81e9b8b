package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The product, offer and merchant that an outlet item leads to. */
@JsonClass(generateAdapter = true)
data class APIProductRedirectInfo(
    @Json(name = "productId") val productId: APIProductId,
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "merchantId") val merchantId: Long
)
