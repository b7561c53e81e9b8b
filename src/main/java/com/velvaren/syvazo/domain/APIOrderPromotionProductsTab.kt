/*
 * Represents one products tab of a promotion banner, with its id, title and whether it is
 * selected.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderPromotionProductsTab (
	@Json(name = "id") val id: String,
	@Json(name = "title") val title: String,
	@Json(name = "isSelected") val isSelected: Boolean
)
