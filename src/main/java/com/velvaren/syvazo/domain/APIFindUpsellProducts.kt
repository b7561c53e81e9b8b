/*
 * Moshi-serializable request body for finding upsell products: only merchantId is required, the
 * premium flag defaults to false and the other four fields default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFindUpsellProducts(
    @Json(name = "merchantId")
    val merchantId: Long,
    @Json(name = "cartContainsPremium")
    val cartContainsPremium: Boolean = false,
    @Json(name = "promotionId")
    val promotionId: APIOrderPromotionId? = null,
    @Json(name = "query")
    val query: String? = null,
    @Json(name = "tabId")
    val tabId: String? = null,
    @Json(name = "cartId")
    val cartId: String? = null
)
