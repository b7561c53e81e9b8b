/*
 * Order line mapped to JSON by Moshi, with every property required and each JSON key equal to its
 * property name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMSCOOrderItem(
    @Json(name = "productId") val productId: APIProductGoldId,
    @Json(name = "title") val title: String,
    @Json(name = "itemCount") val itemCount: Int,
    @Json(name = "totalItemPrice") val totalItemPrice: APIProductPrice,
    @Json(name = "creators") val creators: Array<APICreator>,
)
