/*
 * Holds one page of online orders together with its paging information; both properties are
 * required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOnlineOrders(
    @Json(name = "pagingInfo")
    val pagingInfo: APIPagingInfo,
    @Json(name = "orders")
    val orders: Array<APIOnlineOrder>
)
