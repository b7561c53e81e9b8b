/*
 * Models a sort section read from JSON: three required strings, a required sortOrders array, and
 * optional info that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISortSection(
	@Json(name = "selected") val selected: String,
	@Json(name = "default") val default: String,
	@Json(name = "id") val id: String,
	@Json(name = "sortOrders") val sortOrders: Array<APISearchSortOrder>,
	@Json(name = "info") val info: APIBottomSheet? = null
)
