/*
 * Holds one page of cashback shipments with its paging information; both fields are required in
 * JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICashbackShipments(
	@Json(name = "pagingInfo") val pagingInfo: APIPagingInfo,
	@Json(name = "shipments") val shipments: Array<APICashbackShipment>

)
