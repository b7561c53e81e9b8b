/*
 * Carries the two required string ids of an add-to-cart custom action. generateAdapter = true
 * makes Moshi use the matching generated adapter class.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIIxleraAddToCartCustomActionParams(
    @Json(name = "productId") val productId: String,
    @Json(name = "merchantId") val merchantId: String
)
