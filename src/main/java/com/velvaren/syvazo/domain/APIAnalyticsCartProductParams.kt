/*
 * Carries the product details of a cart analytics event for Moshi: only productId is required, and
 * every other field may be absent or null, defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAnalyticsCartProductParams(
        @Json(name = "productId") val productId: String,
        @Json(name = "merchantId") val merchantId: Long? = null,
        @Json(name = "cartItemId") val cartItemId: String? = null,
        @Json(name = "productPrice") val productPrice: String? = null,
        @Json(name = "cartItemQuantity") val cartItemQuantity: Int? = null,
        @Json(name = "productTitle") val productTitle: String? = null)
