/*
 * Pairs one page of offline orders with its paging information, for Moshi to map from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOfflineOrdersResult(
    @Json(name="pagingInfo")
    val pagingInfo: APIPagingInfo,
    @Json(name="offlineOrders")
    val offlineOrders: Array<APIOfflineOrder>
)
