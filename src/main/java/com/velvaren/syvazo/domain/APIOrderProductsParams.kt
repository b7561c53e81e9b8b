/*
 * Groups a cart id, a numeric merchant id and an order type, all required under the JSON names
 * shown.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderProductsParams(
    @Json(name = "cartId")
    val cartId: String,
    @Json(name = "merchantId")
    val merchantId: Long,
    @Json(name = "orderType")
    val orderType: APIOrderType
)
