/*
 * Holds one processed cart line for JSON transfer: item count, total price, display text, product
 * id, creators and category, plus an optional message whose default lets the key be absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use a dedicated adapter class for this type rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class APIMSCOProcessedCartItem(
    @Json(name = "itemCount") val itemCount: APIProcessedCartItemCount,
    @Json(name = "totalItemPrice") val totalItemPrice: APIProductPrice,
    @Json(name = "title") val title: String,
    @Json(name = "productId") val productId: APIProductGoldId,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "creators") val creators: Array<APICreator>,
    @Json(name = "mainCategory") val mainCategory: APIStoreProductCategory,
    @Json(name = "itemMessage") val itemMessage: APIMSCOCartItemMessage? = null
)
